/*
 * Mutable bean for one result status: six String fields and two lists of PropertyDTO and ErrorDTO
 * entries. Every field starts null. The final accessors store and return values as given, with no
 * validation, trimming or defaulting. A caller that fills only some fields leaves the rest null,
 * so readers must check each one.
 */
package com.ixvoza.online.eserv.framework.jtc.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Front-end form of the backend result status, filled by BaseVodafoneDTO.bridge and
 * JTCCommonHelper.getResultStatusDTO.
 */
public class ResultStatusDTO implements Serializable
{
    /**
     * Java serialization compares this value, so a serialized copy reads back only while both
     * sides match.
     */
    private static final long serialVersionUID = 1L;

    private String component;

    private String role;

    private String operation;

    private String severity;

    /**
     * Kept as a String, like the codes in ErrorDTO, so nothing here parses or range-checks it.
     */
    private String code;

    private String message;

    /**
     * The setter stores the caller's list itself and the getter returns that same list, so changes
     * made through either are seen by both.
     */
    private List<PropertyDTO> property;

    /**
     * Stays null until setError is called, so readers must handle null as well as an empty list.
     */
    private List<ErrorDTO> error;

    public final String getComponent()
    {
        return component;
    }

    public final void setComponent(String component)
    {
        this.component = component;
    }

    public final String getRole()
    {
        return role;
    }

    public final void setRole(String role)
    {
        this.role = role;
    }

    public final String getOperation()
    {
        return operation;
    }

    public final void setOperation(String operation)
    {
        this.operation = operation;
    }

    public final String getSeverity()
    {
        return severity;
    }

    public final void setSeverity(String severity)
    {
        this.severity = severity;
    }

    public final String getCode()
    {
        return code;
    }

    public final void setCode(String code)
    {
        this.code = code;
    }

    public final String getMessage()
    {
        return message;
    }

    public final void setMessage(String message)
    {
        this.message = message;
    }

    public final List<PropertyDTO> getProperty()
    {
        return property;
    }

    public final void setProperty(List<PropertyDTO> property)
    {
        this.property = property;
    }

    public final List<ErrorDTO> getError()
    {
        return error;
    }

    public final void setError(List<ErrorDTO> error)
    {
        this.error = error;
    }
}
