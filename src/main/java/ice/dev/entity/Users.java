/*
 * JPA entity for an account; the named query users.getuserbynameandpass finds it by exact username
 * and password match.
 */
package ice.dev.entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQuery;

@Entity
@NamedQuery(name = "users.getuserbynameandpass", query = "from Users where username = :username and password = :password")
public class Users {
	@Id
	private int id;
	private String username;
	private String password;
}
