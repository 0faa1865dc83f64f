/*
 * Plain serializable pair of a nullable name and value String, stored and returned unchanged by
 * final accessors with no checks.
 */
package com.ixvoza.online.eserv.framework.jtc.dto;

import java.io.Serializable;

/**
 * One name and value property of a backend result status.
 */
public class PropertyDTO implements Serializable
{
    /**
     * Java serialization compares this value, so keep it when the fields change compatibly.
     */
    private static final long serialVersionUID = 1L;

    private String name;

    private String value;

    public final String getName()
    {
        return name;
    }

    public final void setName(String name)
    {
        this.name = name;
    }

    public final String getValue()
    {
        return value;
    }

    public final void setValue(String value)
    {
        this.value = value;
    }
}
