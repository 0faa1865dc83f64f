/*
 * Stand-in for the sites server's page context (COM.FutureTense.Interfaces.IPS).
 * Not the vendor's code: written from what this project calls.
 */
package COM.FutureTense.Interfaces;

public interface IPS {

	ICS GetICSObject();
}
