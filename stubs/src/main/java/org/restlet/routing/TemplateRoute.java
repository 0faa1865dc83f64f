/*
 * Stand-in for the REST framework's route (org.restlet.routing.TemplateRoute), which Solr 4.10's core loads with its REST APIs for
 * managed resources; the framework is not on Maven Central. Only the test's Solr server loads it and it serves no
 * REST request. Not the framework's code: written from what solr-core calls.
 */
package org.restlet.routing;

public class TemplateRoute {

	private final String pathTemplate;

	private final Class<?> target;

	TemplateRoute(String pathTemplate, Class<?> target) {
		this.pathTemplate = pathTemplate;
		this.target = target;
	}

	public String getPathTemplate() {
		return pathTemplate;
	}

	public Class<?> getTarget() {
		return target;
	}
}
