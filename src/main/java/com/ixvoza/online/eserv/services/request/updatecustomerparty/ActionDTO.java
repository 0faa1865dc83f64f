/*
 * Wraps a single XmlAnySimpleTypeDTO in a serializable holder. The field stays null until the
 * setter runs, and the getter returns whatever reference was last stored.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class ActionDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private XmlAnySimpleTypeDTO xmlAnySimpleTypeDTO;

  public final void setXmlAnySimpleTypeDTO(XmlAnySimpleTypeDTO xmlAnySimpleTypeDTO) {
    this.xmlAnySimpleTypeDTO = xmlAnySimpleTypeDTO;
  }

  public final XmlAnySimpleTypeDTO getXmlAnySimpleTypeDTO() {
    return xmlAnySimpleTypeDTO;
  }

}
