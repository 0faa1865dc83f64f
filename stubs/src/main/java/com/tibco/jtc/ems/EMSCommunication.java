/*
 * Stand-in for the integration bus client (com.tibco.jtc.ems.EMSCommunication).
 * Not the bus vendor's code and no real bus traffic: a request class (FooRequest) extends this
 * class and declares getData() with the XMLBeans type of its payload; send() serialises that
 * payload and answers with FooResponse, whose payload is parsed from the reply document Foo.xml
 * in the folder that the key jtc.reply.folder names, in the properties file that the system
 * property jtc.properties.file points at. No reply document for the service: JTCException.
 * A request or response that carries its members as fields of its own has them written after the
 * payload, and read from the reply, by BeanXml.
 */
package com.tibco.jtc.ems;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public abstract class EMSCommunication {

	/** The key of the reply folder in the jtc properties file. */
	public static final String REPLY_FOLDER_KEY = "jtc.reply.folder";

	/** The last serialised request of each service, as it was sent. */
	private static final Map<String, String> SENT = new ConcurrentHashMap<String, String>();

	private XmlObject data;

	/** The payload of this request or response; subclasses narrow the type. */
	public abstract XmlObject getData();

	/** The payload, made empty on first use. */
	protected final XmlObject data() {
		if (data == null) {
			data = XmlBeans.getContextTypeLoader().newInstance(dataType(), null);
		}
		return data;
	}

	private SchemaType dataType() {
		try {
			return (SchemaType) getClass().getMethod("getData").getReturnType().getField("type").get(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("No XMLBeans payload type on " + getClass().getName(), e);
		}
	}

	/** The service name: the class name less its Request or Response ending. */
	public final String getServiceName() {
		return getClass().getSimpleName().replaceFirst("(Request|Response)$", "");
	}

	/** The payload and the class's own fields (BeanXml) as XML text, under an element named after the class. */
	public String toXML() throws JTCException {
		XmlOptions options = new XmlOptions().setSaveOuter().setSavePrettyPrint()
				.setSaveSyntheticDocumentElement(new QName(getClass().getSimpleName()));
		XmlObject payload = data().copy();
		XmlCursor end = payload.newCursor();
		end.toEndToken();
		try {
			BeanXml.write(end, this);
		} catch (ReflectiveOperationException e) {
			throw new JTCException("Request of service " + getServiceName() + " can't be written: " + e, e);
		} finally {
			end.dispose();
		}
		return payload.xmlText(options);
	}

	/** Sends the request and answers with the service's reply. */
	public EMSCommunication send() throws JTCException {
		String service = getServiceName();
		SENT.put(service, toXML());
		File reply = new File(replyFolder(), service + ".xml");
		if (!reply.isFile()) {
			throw new JTCException("No reply from service " + service + ": " + reply + " not found");
		}
		String name = getClass().getName().replaceFirst("Request$", "Response");
		try {
			EMSCommunication response = (EMSCommunication) Class.forName(name).getDeclaredConstructor().newInstance();
			// the root element's content is the payload: changeType can't retype an untyped document's root
			response.data = XmlBeans.getContextTypeLoader().parse(reply, response.dataType(),
					new XmlOptions().setLoadReplaceDocumentElement(null));
			XmlCursor root = response.data.newCursor();
			BeanXml.read(root, response);
			root.dispose();
			return response;
		} catch (Exception e) {
			throw new JTCException("Reply of service " + service + " can't be read: " + e, e);
		}
	}

	/** The last request sent to the service, serialised, or null. */
	public static String lastSent(String service) {
		return SENT.get(service);
	}

	private static File replyFolder() throws JTCException {
		String file = System.getProperty("jtc.properties.file");
		if (file == null) {
			throw new JTCException("System property jtc.properties.file is not set");
		}
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			properties.load(in);
		} catch (Exception e) {
			throw new JTCException("Can't read " + file + ": " + e, e);
		}
		String folder = properties.getProperty(REPLY_FOLDER_KEY);
		if (folder == null) {
			throw new JTCException(REPLY_FOLDER_KEY + " is not set in " + file);
		}
		return new File(folder);
	}
}
