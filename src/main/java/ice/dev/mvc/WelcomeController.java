/*
 * Controller that answers GET requests without a path of its own; the view name follows from the
 * request.
 */
package ice.dev.mvc;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class WelcomeController {

    
    public WelcomeController() {
    }
    
    @RequestMapping(method = RequestMethod.GET)
    public void welcome() {
   
    }
}
