/*
 * JPA entity holding one saved copy of a page's title, content, URL and update time, linked
 * many-to-one to the user who made it and the page it copies; it has only setters, so Java code
 * fills and persists it but never reads it back.
 */
package ice.dev.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

@Entity
public class ArhivPages {
	/**
	 * The persistence provider assigns this on insert, so callers leave it unset.
	 */
	@Id
	@GeneratedValue
	private int id;
	private String title;
	@Lob
	private String content;
	private String url;
	@ManyToOne
	private Users users;
	private Date lastupdate;
	@ManyToOne
	private Pages pages;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUsers(Users users) {
		this.users = users;
	}

	public void setLastupdate(Date lastupdate) {
		this.lastupdate = lastupdate;
	}

	public void setPages(Pages pages) {
		this.pages = pages;
	}
}
