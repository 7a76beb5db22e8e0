/*
 * Transactional layer that hands each call straight to MainDAO. Methods run in read-only
 * transactions unless they declare otherwise, as getHello and savePage do.
 */
package ice.dev.service;

import ice.dev.dao.MainDAO;
import ice.dev.entity.Pages;
import ice.dev.entity.Users;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly=true)
@Service
public class MainService {
	@Autowired
	private MainDAO dao;
	
	@Transactional(readOnly=false,propagation = Propagation.REQUIRED)
	public String getHello(String name) {
		// HibernateTemplate.get returns null when no page has id 1, which makes getContent throw.
		return dao.searchById(1).getContent();
	}
	
	public void setHello(String hello){
		
	}
	
	public Pages getPage(String url){
		return dao.searchByUrl(url);
	}
	
	public Pages getPageById(int id){
		return dao.searchById(id);
	}
	
	/**
	 * A writable transaction is required because the DAO writes both the page and its archive
	 * copy.
	 */
	@Transactional(readOnly=false,propagation = Propagation.REQUIRED)
	public void savePage(Pages page){
		dao.savePage(page);
	}

	public Users getUserByNameAndPass(String name, String pass) {
		return dao.getUserByNameAndPass(name,pass);
	}
}
