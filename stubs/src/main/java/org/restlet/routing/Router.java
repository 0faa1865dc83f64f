/*
 * Stand-in for the REST framework's router (org.restlet.routing.Router), which Solr 4.10's core loads with its REST APIs for
 * managed resources; the framework is not on Maven Central. Only the test's Solr server loads it and it serves no
 * REST request. Not the framework's code: written from what solr-core calls.
 */
package org.restlet.routing;

import java.util.ArrayList;
import java.util.List;

import org.restlet.Context;
import org.restlet.Restlet;

public class Router extends Restlet {

	private final List<TemplateRoute> routes = new ArrayList<TemplateRoute>();

	public Router(Context context) {
		super(context);
	}

	public TemplateRoute attach(String pathTemplate, Class<?> target) {
		TemplateRoute route = new TemplateRoute(pathTemplate, target);
		routes.add(route);
		return route;
	}

	public TemplateRoute attachDefault(Class<?> target) {
		return attach("", target);
	}
}
