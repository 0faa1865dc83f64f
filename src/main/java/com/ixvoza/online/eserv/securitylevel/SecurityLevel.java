/*
 * Records whether two-level authentication is required and which type applies, defaulting to not
 * required with no type, and prints both in toString.
 */
package com.ixvoza.online.eserv.securitylevel;

public class SecurityLevel {
	/**
	 * Boolean.FALSE is unboxed into the primitive, so the default is false and isRequired2LA can
	 * never return null.
	 */
	private boolean required2LA = Boolean.FALSE;
	private String typeOf2LA;

	public final void setRequired2LA(boolean required2LA) {
		this.required2LA = required2LA;
	}

	public final boolean isRequired2LA() {
		return required2LA;
	}

	public final void setTypeOf2LA(String typeOf2LA) {
		this.typeOf2LA = typeOf2LA;
	}

	public final String getTypeOf2LA() {
		return typeOf2LA;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("SecurityLevel [");
		sb.append("required2LA : ").append(this.required2LA).append(" ")
				.append("typeOf2LA : ").append(this.typeOf2LA).append("]");
		return sb.toString();
	}

}
