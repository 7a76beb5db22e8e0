/*
 * Web handlers that render wiki pages, log users in and save page edits. The "user" model
 * attribute is kept in the HTTP session. authAction puts it there after a successful login, and
 * savePage reads it back, so saving only works after a login in the same session.
 */
package ice.dev.mvc;

import ice.dev.entity.Pages;
import ice.dev.entity.Users;
import ice.dev.service.MainService;

import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.SessionAttributes;
import org.springframework.web.servlet.ModelAndView;

@Controller
@SessionAttributes("user")
public class MainController {
	@Autowired
	private MainService service;
	 
	@RequestMapping(value="/helloWorld.htm")
	public ModelAndView helloWorld() {
	 
	 ModelAndView mav = new ModelAndView();
	 mav.setViewName("HelloWorld");
	 service.setHello("Hello ");
	 // The argument is ignored; the message is the content of the page with id 1.
	 mav.addObject("message", service.getHello("Genius"));
	 
	 return mav;
	}
	
	/**
	 * For example, /wiki/Home.htm gives wikiString "Home", which is looked up as the page URL.
	 */
	@RequestMapping(value = "/wiki/{wikiString}.htm", method = RequestMethod.GET)
	public ModelAndView wikiPage(@PathVariable String wikiString) {
		System.out.println(wikiString);
		ModelAndView mav = new ModelAndView();
		mav.setViewName("wikiPage");
		Pages page=service.getPage(wikiString);
		// An unknown URL gets the same view with a 404 status and no title or content.
		if(page==null)return new ModelAndView("wikiPage",HttpStatus.NOT_FOUND);
		mav.addObject("title", page.getTitle());
		mav.addObject("content", page.getContent());
		return mav;
	}
	
	@RequestMapping(value = "/go.htm", method = RequestMethod.POST)
	public @ResponseBody String savePage(@RequestParam(value = "action") int action,
						  @RequestParam(value = "pageid") int pageid,
						  @RequestParam(value = "pagecontent") String content, Model model) {
		System.out.println(action);
		StringBuffer returnXML=new StringBuffer();
		
		// Only action 1 does anything; any other value returns an empty body.
		switch(action){			
			case 1: {
				System.out.println("savepage");
				Pages page = service.getPageById(pageid);
				Users user=(Users)model.asMap().get("user");
				// With no such page or no logged-in user, nothing is saved and the body stays
				// empty instead of "OK".
				if(page==null || user==null)break;
				page.setContent(content);
				page.setUsers(user);
				service.savePage(page);
				returnXML=new StringBuffer("OK");
				break;
			}
			default: {
			}
		}
		 return returnXML.toString();
	}
	
	@RequestMapping(value = "/auth.htm", method = RequestMethod.POST)
	public @ResponseBody String authAction(@RequestParam(value = "email") String email,
						  @RequestParam(value = "password") String pass, Model model, HttpSession session) {
		StringBuffer returnXML=new StringBuffer();
		Users user=service.getUserByNameAndPass(email, pass);
		if(user==null)returnXML=new StringBuffer("KO");
		else returnXML=new StringBuffer("OK");
		// An existing session user is kept, so a second login in the same session does not replace
		// it.
		if(!model.containsAttribute("user") && user!=null)
		   model.addAttribute("user", user);
		 return returnXML.toString();
	}
	
}
