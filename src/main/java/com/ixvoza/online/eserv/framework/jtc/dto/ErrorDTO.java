package com.ixvoza.online.eserv.framework.jtc.dto;

import java.io.Serializable;

/**
 * One error of a backend result status: its code as a decimal string and its message.
 */
public class ErrorDTO implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String code;

    private String message;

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
}
