/*
 * Spring MVC integration tests that load the wiki servlet context from the webapp folder and drive
 * requests through its controllers with MockMvc. They check view names, model attributes, HTTP
 * status and response bodies. One test also queries the archive table through the DAO's Hibernate
 * template, to confirm that a saved edit left a copy behind.
 */
package ice.dev.mvc;

import static org.hamcrest.CoreMatchers.*;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;
import ice.dev.dao.MainDAO;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration("src/main/webapp")
@ContextConfiguration("file:src/main/webapp/WEB-INF/wiki-servlet.xml")
public class MainControllerTest {
	@Autowired
	private WebApplicationContext context;
	@Autowired
	private MainDAO dao;
	private MockMvc mvc;

	@Before
	public void setUp() {
		// Rebuilt before each test from the injected context, so no request state carries over
		// between tests.
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
	}

	@Test
	public void welcomePage() throws Exception {
		mvc.perform(get("/welcome.htm")).andExpect(view().name("welcome"));
	}

	@Test
	public void helloWorldShowsPageOne() throws Exception {
		mvc.perform(get("/helloWorld.htm")).andExpect(view().name("HelloWorld"))
				.andExpect(model().attribute("message", "Hello from the wiki"));
	}

	@Test
	public void wikiPageByUrl() throws Exception {
		mvc.perform(get("/wiki/home.htm")).andExpect(view().name("wikiPage"))
				.andExpect(model().attribute("title", "Home"))
				.andExpect(model().attribute("content", "Hello from the wiki"));
		// An unknown page URL must answer 404, not render an empty view.
		mvc.perform(get("/wiki/nothing.htm")).andExpect(status().isNotFound());
	}

	@Test
	public void saveChangesPageForLoggedInUserAndKeepsCopy() throws Exception {
		// Without a logged-in session, a save request returns an empty body and changes nothing.
		mvc.perform(post("/go.htm").param("action", "1").param("pageid", "2").param("pagecontent", "Lost"))
				.andExpect(content().string(""));
		MockHttpSession session = new MockHttpSession();
		mvc.perform(post("/auth.htm").session(session).param("email", "admin@wiki.dev").param("password", "secret"));
		// The same session carries the login into these requests; with action 2 the reply is still
		// empty, and only action 1 answers OK.
		mvc.perform(post("/go.htm").session(session).param("action", "2").param("pageid", "2").param("pagecontent", "Lost"))
				.andExpect(content().string(""));
		mvc.perform(post("/go.htm").session(session).param("action", "1").param("pageid", "2").param("pagecontent", "Edited"))
				.andExpect(content().string("OK"));
		// Page id 2 must be the sandbox page, so the edit shows at this URL.
		mvc.perform(get("/wiki/sandbox.htm")).andExpect(model().attribute("content", "Edited"));
		// Exactly one archived copy by user 1 is expected, holding the edited text; the earlier
		// "Lost" requests must have left none.
		assertEquals(Arrays.asList("Edited"),
				dao.getHibernateTemplate().find("select content from ArhivPages where pages.id = 2 and users.id = 1"));
	}

	@Test
	public void authKeepsUserInSessionOrRefusesWrongPassword() throws Exception {
		mvc.perform(post("/auth.htm").param("email", "admin@wiki.dev").param("password", "secret"))
				.andExpect(content().string("OK")).andExpect(request().sessionAttribute("user", notNullValue()));
		// A wrong password answers KO and puts no user attribute in the session.
		mvc.perform(post("/auth.htm").param("email", "admin@wiki.dev").param("password", "wrong"))
				.andExpect(content().string("KO")).andExpect(request().sessionAttribute("user", nullValue()));
	}
}
