/*
 * Stand-in for the REST framework's application (org.restlet.Application), which Solr 4.10's core loads with its REST APIs for
 * managed resources; the framework is not on Maven Central. Only the test's Solr server loads it and it serves no
 * REST request. Not the framework's code: written from what solr-core calls.
 */
package org.restlet;

public abstract class Application extends Restlet {

	protected Application() {
		super(new Context());
	}

	public abstract Restlet createInboundRoot();
}
