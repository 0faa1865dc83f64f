import com.ixvoza.online.eserv.api.dynamiclanding.GetBalanceAPI;
import com.ixvoza.online.eserv.dynamiclanding.SharerBalance;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.tangosol.net.CacheFactory;

import java.util.Arrays;
import java.util.Map;

/**
 * The portal's part for GetBalanceAPI: a subscription for a CTN, the balances of its data
 * allowances, printed. The bus stand-in answers from example/replies/GetBalance.xml.
 * Run from the repository root (see README.md, "Example").
 */
public class GetBalanceExample {

	public static void main(String[] args) throws Exception {
		System.setProperty("jtc.properties.file", "example/jtc.properties");
		System.setProperty("coherence.localhost", "127.0.0.1");
		System.setProperty("coherence.wka", "127.0.0.1");
		System.setProperty("coherence.ttl", "0");
		System.setProperty("coherence.cluster", "eserv-example");
		Subscription subscription = new Subscription();
		subscription.setSerialNumber(args.length > 0 ? args[0] : "07700900123");
		try {
			Map<String, SharerBalance> balances = GetBalanceAPI.getBalance(subscription, Arrays.asList("DATA", "ETDATA"));
			for (Map.Entry<String, SharerBalance> balance : balances.entrySet()) {
				SharerBalance value = balance.getValue();
				System.out.println(balance.getKey() + ": used " + value.getUsageQuantity() + ", available "
						+ value.getAvailableQuantity() + ", allowance " + value.getMaximumQuantity() + ", threshold "
						+ value.getTresholdQuantity());
			}
		} finally {
			CacheFactory.shutdown();
		}
	}
}
