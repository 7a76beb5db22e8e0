/*
 * JPA entity for a live wiki page, found by its URL through the named query pages.findbyurl; only
 * content and author can be set, while title, URL and update time are read-only here.
 */
package ice.dev.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;

@Entity
@NamedQuery(name = "pages.findbyurl", query = "from Pages where url = :url")
public class Pages {
	/**
	 * Not generated, so each row must already carry its own id.
	 */
	@Id
	private int id;
	private String title;
	@Lob
	private String content;
	private String url;
	@ManyToOne
	private Users users;
	private Date lastupdate;

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getUrl() {
		return url;
	}

	public Users getUsers() {
		return users;
	}

	public void setUsers(Users users) {
		this.users = users;
	}

	public Date getLastupdate() {
		return lastupdate;
	}
}
