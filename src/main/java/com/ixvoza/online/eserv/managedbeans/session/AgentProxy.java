package com.ixvoza.online.eserv.managedbeans.session;

import java.io.Serializable;

/**
 * Holds the user name, agent id and agent flag of an agent user.
 */
public class AgentProxy implements Serializable {
	private static final long serialVersionUID = 1L;
	private String username; // user/login name of an agent
	private String agentId; // Agent id
	private boolean agent; // true if this user is an agent
	
	
	/**
	 * Basic Constructor
	 * @param usrName The user/agent name
	 * @param isAgent If true, this user is treated as an Agent
	 */
	public AgentProxy(String usrName, boolean isAgent) {
		// agentId stays null until setAgentId is called, so an agent built here has no id at
		// first.
		this.username = usrName;
		this.agent = isAgent;
		
		
	}
	
	public final String getUsername() {
		return username;
	}

	public final void setUsername(String username) {
		this.username = username;
	}


	public final void setAgent(boolean agent) {
		this.agent = agent;
	}

	public final boolean isAgent() {
		return agent;
	}

	public final void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public final String getAgentId() {
		return agentId;
	}



}
