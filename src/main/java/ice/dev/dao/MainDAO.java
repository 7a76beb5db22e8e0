/*
 * Reads and writes wiki pages and users through Spring's HibernateTemplate, using the session
 * factory given to the constructor. Page lookups by id or by URL, and the user lookup, return null
 * when nothing matches. Saving a page also writes an archive copy linked back to it, so each save
 * adds one history row.
 */
package ice.dev.dao;

import ice.dev.entity.ArhivPages;
import ice.dev.entity.Pages;
import ice.dev.entity.Users;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.stereotype.Repository;

@Repository
public class MainDAO extends HibernateDaoSupport {
	
	@Autowired 
    public MainDAO(SessionFactory sessionFactory){
       super.setSessionFactory(sessionFactory);    
    } 
	
	@SuppressWarnings("unchecked")
	public Pages searchById(int id) {
	    return getHibernateTemplate().get(Pages.class,id);
	  }
	
	@SuppressWarnings("unchecked")
	public Pages searchByUrl(String url) {
		List<Pages> p=(List<Pages>)getHibernateTemplate().findByNamedQueryAndNamedParam("pages.findbyurl", "url", url);
		System.out.println(p.toString());
	    // The named query may return several rows; only the first is used.
	    return p.isEmpty()?null:p.get(0);
	  }

	@SuppressWarnings("unchecked")
	public void savePage(Pages page) {
		ArhivPages arhivpage=new ArhivPages();
		arhivpage.setContent(page.getContent());
		arhivpage.setTitle(page.getTitle());
		arhivpage.setUrl(page.getUrl());
		arhivpage.setUsers(page.getUsers());
		arhivpage.setLastupdate(page.getLastupdate());
		// The page is persisted before its archive copy, which refers back to it through setPages.
		arhivpage.setPages(page);
		getHibernateTemplate().saveOrUpdate(page); 
		getHibernateTemplate().save(arhivpage);
		
	}

	public Users getUserByNameAndPass(String name, String pass) {
		String[] params = {"username","password"};
		String[] pasparams = {name,pass};
		for(String s:params) System.out.println(s);
		// only the user name is logged, never the password
		System.out.println(name);
		// Names and values pair by index: username binds to name and password binds to pass.
		List<Users> p=(List<Users>)getHibernateTemplate().findByNamedQueryAndNamedParam("users.getuserbynameandpass", params,pasparams);
		System.out.println(p.toString());
		if(p.isEmpty()){
			return null;
		}
		else{
			return p.get(0);
		}
	}
	
}
