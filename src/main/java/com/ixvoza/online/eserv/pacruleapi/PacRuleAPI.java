/*
 * Decides whether a product counts as held by an account by combining three sources: the account's
 * installed products (including promotions and subscriptions), pending changes in the basket, and
 * sales orders fetched through a remote service call. isProductFound drives the flow.
 * checkInstalledProductList sets presentOnAccount, and checkBasket sets addedInBasket or
 * removedInBasket. Only when neither basket flag is set does checkSalesOrder run, setting
 * addedInOrder or removedInOrder through addedOrRemovedinTil. The flags are instance fields shared
 * by these methods, and the verdict reads them after all the checks. An optional root product name
 * narrows each search to products under a matching parent, promotion, subscription or order line.
 */
package com.ixvoza.online.eserv.pacruleapi;

import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.basketmanagementapi.BasketAPI;
import com.ixvoza.online.eserv.component.BasketAPI.BasketManipulationService;
import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Account;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Promotion;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SubscriptionAssociation;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.services.request.getsalesorderlist.GetSalesOrderListRequestDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getsalesorderlist.GetSalesOrderListResponseDTO;
import com.ixvoza.online.eserv.services.response.getsalesorderlist.OrderLineDTO;
import com.ixvoza.online.eserv.services.response.getsalesorderlist.QuerySalesOrderListResponseDTO;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextAccountAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances are stateful: the check methods record their findings in the flag fields and in
 * optionalProdMap, and isProductFound reads them afterwards. No method resets the basket or order
 * flags, so every true value set on an instance stays for later calls on that instance.
 */
public class PacRuleAPI {
	
	/**
	 * Set true or false by checkInstalledProductList after its searches; left as it was when the
	 * account read yields no account or throws.
	 */
	private boolean presentOnAccount;
    /**
     * addedInBasket and removedInBasket are set only by checkBasket, from the ADD or DELETE action
     * of the matched basket product or of its highest parent.
     */
    private boolean addedInBasket;
    private boolean removedInBasket;
    /**
     * addedInOrder and removedInOrder are set only by addedOrRemovedinTil, when a matching sales
     * order line has action code New or Deleted.
     */
    private boolean addedInOrder;
    private boolean removedInOrder;
    private Map<String, InstalledProduct> installedProdMap = new HashMap<String, InstalledProduct>();
    /**
     * Filled by checkBasket with every optional product in the basket, keyed by product line id,
     * so a product's parentProductLineRef can be followed up to its highest ancestor. A later
     * product with the same line id overwrites the earlier one, and entries from earlier calls
     * stay in the map.
     */
    private Map<String, OptionalProduct> optionalProdMap = new HashMap<String, OptionalProduct>();
    /**
     * Compared with OptionalProduct.getAction ignoring case, so an action written as add or Delete
     * also counts.
     */
    private static final String ADD = "ADD";
    private static final String DELETE = "DELETE";
    
    /**
	 * 
	 * @param productId
	 * @param rootProductname
	 * @param accountID
	 * @param basketKey
	 * @return
	 * @throws WrapBusinessException
	 * @throws WrapSystemException
	 * @throws ProductSchemaException
	 */
    
    public final boolean isProductFound(final String productId, final String rootProductname, final String accountID, final String basketKey) throws WrapBusinessException, WrapSystemException, ProductSchemaException {
    
    // This method will identify whether the Product is present in which object.	
        
        VodafoneLogger.log("DEBUG", "Inside Method isProductFound");
        
        boolean prodFound = false;

        // Runs first and sets presentOnAccount. It swallows its own exceptions, so a failed
        // account read leaves the flag as it was, which is false on a new instance.
        checkInstalledProductList(productId, accountID, rootProductname);

        // The basket is checked before the sales orders because a pending basket change takes
        // precedence. When either basket flag is set, the order lookup below is skipped and the
        // order flags keep their previous values.
        checkBasket(productId, rootProductname, basketKey);

        // Only this call can raise WrapBusinessException, WrapSystemException or
        // ProductSchemaException, since the account and basket checks catch their own exceptions.
        if ((!isAddedInBasket()) && (!isRemovedInBasket())) {

            // call Sales order

            checkSalesOrder(rootProductname, productId, accountID);
        }

        // Decide whether the product is present or not on the basis of the above values
        
        if (this.presentOnAccount && !this.removedInBasket && !this.removedInOrder) {

            // Installed and not being removed by the basket or an order: the product counts,
            // whatever the add flags say.
            prodFound = Boolean.TRUE;
        } else if (this.presentOnAccount == false && (this.addedInBasket || this.addedInOrder)) {

            // Not installed, but a pending add in the basket or a New order line makes it count.
            prodFound = Boolean.TRUE;
        } else {
            // Covers two cases: installed but being removed, and not installed with no pending
            // add.
            prodFound = Boolean.FALSE;
        }
        // Traced examples: presentOnAccount true with removedInBasket true gives false.
        // presentOnAccount false with addedInOrder true gives true. presentOnAccount true with
        // addedInBasket true gives true through the first rule.
        return prodFound;
    }

    /**
     * @param installedProduct
     * @param prodId
     * @return isProductFound boolean
     */
    private final boolean checkProductId(final InstalledProduct installedProduct, String prodId)
            throws CloneNotSupportedException {
        // Depth-first search that returns true if prodId equals, ignoring case, the id of this
        // product or of any descendant reached through getChildProductList; null children are
        // skipped. For example, take a bundle with children A and B, where B has child C. A search
        // for C checks the bundle, then A, then B, then C, and returns true.
        VodafoneLogger.log("DEBUG", "Installed ProductID::" + installedProduct.getProductID() + " Input Product ID "
                + prodId);
        try {
            // The clone is only read: its id is logged and its child list is walked, while the
            // original's id decides the match at this level. A CloneNotSupportedException is
            // passed on to the caller.
            InstalledProduct childInstalledProduct = (InstalledProduct) installedProduct.clone();
            if (installedProduct.getProductID().equalsIgnoreCase(prodId)) {
                VodafoneLogger.log("DEBUG", "ProductIds Match....");
                return Boolean.TRUE;
            } else {
                VodafoneLogger.log("DEBUG", "Entered else block...ProdID::" + childInstalledProduct.getProductID());
                // A product whose child list is null or empty ends this branch with false at once.
                if (null != childInstalledProduct.getChildProductList()
                        && !childInstalledProduct.getChildProductList().isEmpty()) {
                    VodafoneLogger.log("DEBUG", "Child Products of "
                            + installedProduct.getProductID()
                            + " "
                            + installedProduct
                                    .getChildProductList().toString());
                    VodafoneLogger.log("DEBUG", "Product not found..Iterating through child products");
                    for (InstalledProduct childProduct : childInstalledProduct
                            .getChildProductList()) {
                        if (null != childProduct) {
                            // Returns on the first matching descendant, so the siblings after it
                            // are not visited.
                            if (checkProductId(childProduct, prodId)) {
                                return Boolean.TRUE;

                            } else {
                                continue;
                            }
                        }
                    }
                } else {
                    return Boolean.FALSE;
                }
            }
        } catch (CloneNotSupportedException cnse) {
            throw cnse;

        }
        // Reached when the product has children but none of their subtrees matches.
        return  false;
}

	/**
	 * This Method is for checking whether the given product is added or removed
	 * in Basket and sets addedInBasket or removedInBasket.
	 * 
	 * @param productid
	 * @param rootProductname
	 * @param basketKey
	 */
	
    
    private final void checkBasket(final String productid, final String rootProductname, final String basketKey) {
    	
        //variables
        Basket objbasket;
        // Reads the basket, gathers the optional products of every sales package, and looks for a
        // product whose id equals productid ignoring case. The root-name checks below decide
        // whether that product's action sets addedInBasket or removedInBasket. Any exception
        // thrown while reading or scanning is logged and swallowed, so the flags stay unchanged
        // and isProductFound goes on to the sales orders.
        List<OptionalProduct> optProdList = new ArrayList<OptionalProduct>();

        VodafoneLogger.log("DEBUG", "Inside method checkBasket " + productid + " " + rootProductname + " " + basketKey);
        try {
            // A null basket skips the whole scan and leaves both flags unchanged.
            objbasket = BasketAPI.readBasket(basketKey);

            String rootprdname = null;
            VodafoneLogger.log("INFO", "Got Basket Object: " + objbasket);
            List<SalesPackage> readPackage = null;

            String parentProductLineRef = null;

            // This section of code takes all the salespackages and adds them to a list 
            
            if (null != objbasket) {
                readPackage = BasketManipulationService.readPackages(objbasket);
                for (SalesPackage readPckg : readPackage) {

                    // Optional products from the target package of every sales package go into one
                    // list, so a match is found whichever package holds it.
                    optProdList.addAll(readPckg.getTargetPackage().getOptionalProducts());
                }
                
                // This section of code takes all the optional profucts from the list and adds them to a seperate collection using the key productlineid
                
                for (OptionalProduct optprd : optProdList) {
                    VodafoneLogger.log("INFO", "optprd.getProductLineId(): " + optprd.getProductLineId());
                    // The map is complete before the matching loop starts, so the parent walk
                    // below can reach a parent listed after its child.
                    optionalProdMap.put(optprd.getProductLineId(), optprd);
                }

                for (OptionalProduct op : optProdList) {
                    // Products whose id differs are skipped. A match ends the scan in every branch
                    // below except one: a top-level match with no parent line whose name differs
                    // from rootProductname. After that case the loop moves on to the next product.
                    if (productid.equalsIgnoreCase(op.getProductId())) {

                        VodafoneLogger.log("INFO", "Product Id matches" + productid);

                        if (null == rootProductname) {
                            
                            // no root product name given, so the matching product decides and the check stops here
                            
                            if (PacRuleAPI.ADD.equalsIgnoreCase(op.getAction())) {
                                setAddedInBasket(Boolean.TRUE);

                                VodafoneLogger.log("INFO", "getAddedInBasket" + isAddedInBasket());

                            }
                            if (PacRuleAPI.DELETE.equalsIgnoreCase(op.getAction())) {
                                setRemovedInBasket(Boolean.TRUE);

                                VodafoneLogger.log("INFO", "getRemovedInBasket  " + isRemovedInBasket());

                            }

                            // Returns even when the action is neither ADD nor DELETE, so the first
                            // id match alone decides.
                            return;
                        } else {

                            // a product without a name is decided by its action alone
                            
                            if (null == op.getName()) {
                                
                                if (PacRuleAPI.ADD.equalsIgnoreCase(op.getAction())) {
                                    setAddedInBasket(Boolean.TRUE);
                                    VodafoneLogger.log("INFO", "isAddedInBasket " + isAddedInBasket());

                                }
                                if (PacRuleAPI.DELETE.equalsIgnoreCase(op.getAction())) {
                                    setRemovedInBasket(Boolean.TRUE);
                                    VodafoneLogger.log("INFO", "isRemovedInBasket " + isRemovedInBasket());

                                }

                                // Stops the scan even if the action was neither ADD nor DELETE.
                                return;
                            } else {

                                // Reached only for a named product with a non-null
                                // rootProductname, so the root-name filter applies. A top-level
                                // product is compared by its own name, and a nested one by the
                                // name of its highest ancestor.
                                parentProductLineRef = op.getParentProductLineRef();
                                VodafoneLogger.log("INFO", "parentProductLineRef " + parentProductLineRef);
                                if (null == parentProductLineRef && null == rootProductname) {

                                    if (PacRuleAPI.ADD.equalsIgnoreCase(op.getAction())) {
                                        setAddedInBasket(Boolean.TRUE);
                                        VodafoneLogger.log("INFO", "getAddedInBasket L1 " + isAddedInBasket());

                                    }
                                    if (PacRuleAPI.DELETE.equalsIgnoreCase(op.getAction())) {
                                        setRemovedInBasket(Boolean.TRUE);
                                        VodafoneLogger.log("INFO", "getRemovedInBasket L1 " + isRemovedInBasket());

                                    }

                                    return;
                                } else if ((null == parentProductLineRef && null != rootProductname)
                                        && (!rootProductname.isEmpty() && op.getName().equalsIgnoreCase(
                                                rootProductname))) {

                                    // A top-level product whose own name equals rootProductname,
                                    // ignoring case, is decided by its own action.
                                    if (PacRuleAPI.ADD.equalsIgnoreCase(op.getAction())) {
                                        setAddedInBasket(Boolean.TRUE);
                                        VodafoneLogger.log("INFO", "getAddedInBasket L1 " + isAddedInBasket());

                                    }
                                    if (PacRuleAPI.DELETE.equalsIgnoreCase(op.getAction())) {
                                        setRemovedInBasket(Boolean.TRUE);
                                        VodafoneLogger.log("INFO", "getRemovedInBasket L1 " + isRemovedInBasket());

                                    }

                                    return;
                                } else if (null != parentProductLineRef) {

                                	
                                // if there is a parent....more than one then go to that parent and check the matching of the parent and the include products
                                while (null != parentProductLineRef) {
                                        // Walks up the parent chain through optionalProdMap. op
                                        // ends as the highest ancestor found in the basket,
                                        // because a reference to a line not in the map stops the
                                        // walk at the last product found. For example, C with
                                        // parent ref L2, L2 with parent ref L1, and L1 with no
                                        // parent ref leaves op as L1.
                                        if (null != optionalProdMap.get(parentProductLineRef)) {
                                            op = optionalProdMap.get(parentProductLineRef);
                                            parentProductLineRef = op.getParentProductLineRef();
                                            VodafoneLogger.log("INFO", "in while loop" + parentProductLineRef);
                                        } else {
                                            parentProductLineRef = null;
                                            VodafoneLogger.log("INFO", "parentProductLineRef is set null :: "
                                                    + parentProductLineRef);
                                        }
                                    }
                                    if (null == parentProductLineRef) {
                                        VodafoneLogger.log("INFO",
                                                "parentProductLineRef is null as parent product not found  ");
                                        // rootprdname becomes the name of that highest ancestor,
                                        // which may be null.
                                        rootprdname = op.getName();
                                    }

                                    if (null != rootprdname && !rootprdname.isEmpty() && null != rootProductname
                                            && !rootProductname.isEmpty() && rootProductname.equalsIgnoreCase(rootprdname)) {

                                        // The action read here belongs to the ancestor, not the
                                        // matched child, because op was replaced during the walk.
                                        // For example, with rootProductname Bundle and a highest
                                        // ancestor named bundle whose action is DELETE,
                                        // removedInBasket is set even when the child's own action
                                        // is ADD.
                                        if (PacRuleAPI.ADD.equalsIgnoreCase(op.getAction())) {
                                            setAddedInBasket(Boolean.TRUE);
                                            VodafoneLogger.log("INFO", "getAddedInBasket" + isAddedInBasket());
                                        }
                                        if (PacRuleAPI.DELETE.equalsIgnoreCase(op.getAction())) {
                                            setRemovedInBasket(Boolean.TRUE);
                                            VodafoneLogger.log("INFO", "getRemovedInBasket  " + isRemovedInBasket());
                                        }

                                    }
                                    if ((null == rootProductname)) {

                                        if (PacRuleAPI.ADD.equalsIgnoreCase(op.getAction())) {
                                            setAddedInBasket(Boolean.TRUE);
                                            VodafoneLogger.log("INFO", "getAddedInBasket" + isAddedInBasket());
                                        }
                                        if (PacRuleAPI.DELETE.equalsIgnoreCase(op.getAction())) {
                                            setRemovedInBasket(Boolean.TRUE);
                                            VodafoneLogger.log("INFO", "getRemovedInBasket  " + isRemovedInBasket());

                                        }
                                        return;

                                    } else {
                                        // A nested match ends the scan here whether or not its
                                        // ancestor's name equalled rootProductname, so no later
                                        // product is checked.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }

            }

        } catch (BasketAPIException e) {
            // A basket read failure leaves the flags unchanged, so isProductFound falls through to
            // the sales order check.
            VodafoneLogger.log("ERROR", "Exception occured while Check Basket method." + e.getMessage());
            VodafoneLogger.log("ERROR", "Strack Trace checkBasket :  "+ e);
        } catch (Exception e) {
            // Runtime failures during the scan, such as a null value met while reading packages or
            // products, end the same way.
            VodafoneLogger.log("ERROR", "Exception Caught in checkBasket" + e.getMessage());
            VodafoneLogger.log("ERROR", "Strack Trace checkBasket :::  " + e );
        }
    }


	/**
	 * This is for checking in SalesOrder and Finds whether given product is
	 * added or Deleted in the salesOrder.
	 * 
	 * @throws ProductSchemaException
	 */
	
    public final void checkSalesOrder(final String rootProductName,final  String productId, final String accountId)
            throws WrapBusinessException, WrapSystemException, ProductSchemaException {

    	// Sends one order query by account and product id, then scans each returned order's lines
    	// for a line whose product id equals productId ignoring case. The first such line that has
    	// a New or Deleted action code and passes the root-name check sets addedInOrder or
    	// removedInOrder and ends both loops. With no response or no orders, no flag changes.
    	// Exceptions here are not caught, so they reach the caller of isProductFound.
    	VodafoneLogger.log("DEBUG", "Inside Method CheckSalesOrder");
    	
        BaseVodafoneDTO serviceResponse = null;

        GetSalesOrderListRequestDTO getSalesOrderListRequestDTO = null;

        GetSalesOrderListResponseDTO salesOrderListResponseDTO = null;

        List<OrderLineDTO> orderLineList = null;

        getSalesOrderListRequestDTO = createSalesOrderRequest(productId, accountId);

        if (null != getSalesOrderListRequestDTO) {

            // A null request or a null response is treated as having no orders.
            serviceResponse = ProxyServiceFactory.invokeService(getSalesOrderListRequestDTO);
            if (null != serviceResponse) {

                VodafoneLogger.log("DEBUG", "Got Response from TIL");

                // The response must be a GetSalesOrderListResponseDTO; any other type fails the
                // cast with ClassCastException.
                salesOrderListResponseDTO = (GetSalesOrderListResponseDTO) (Object) serviceResponse;

                List<QuerySalesOrderListResponseDTO> salesOrderList = salesOrderListResponseDTO
                        .getQuerySalesOrderListResponseDTOList();

                if (null != salesOrderList && !salesOrderList.isEmpty()) {

                    VodafoneLogger.log("DEBUG", "salesOrderList size is " + salesOrderList.size());

                    salesOrderLoop:
                    for (QuerySalesOrderListResponseDTO salesOrder : salesOrderList) {

                        // The root-name check below receives this order's own line list, so a
                        // line's root is looked for only within the same order.
                        orderLineList = salesOrder.getOrderLineList();

                        for (OrderLineDTO orderLineDTO : orderLineList) {
                        	
                            VodafoneLogger.log("DEBUG", "product id pased to API" + productId);
                            VodafoneLogger.log("DEBUG", "product id from TIL" + orderLineDTO.getOrderLineProductID());

                            // productId must be non-null here; a null one throws
                            // NullPointerException at the first line.
                            if (productId.equalsIgnoreCase(orderLineDTO.getOrderLineProductID())) {

                                // With no root name, either null or empty, a matching line counts
                                // directly. A line whose action code is neither New nor Deleted is
                                // passed over and the scan continues.
                                if (rootProductName == null || rootProductName.isEmpty()) {
                                    if (addedOrRemovedinTil(orderLineDTO.getOrderLineServiceActionCode())) {
                                        VodafoneLogger.log("DEBUG", "got product in TIL so breaking the loop:-");

                                        // The break leaves both the line loop and the sales order
                                        // loop, so the first New or Deleted line found decides and
                                        // later orders are not scanned.
                                        break salesOrderLoop;
                                    }
                                } else {
                                    VodafoneLogger.log("DEBUG", "rootProductName-->" + rootProductName);
                                    // Compares rootProductName with the name of the line whose id
                                    // equals this line's root order line id. That name is taken
                                    // either as sent in the order or as looked up by product id in
                                    // ProductSchemaService.
                                    boolean isRootPrdNameEqual = checkRootPrdtNameEqualCohrncPrdtName(
                                            orderLineDTO.getRootOrderLineID(), orderLineList, rootProductName);
                                    if (isRootPrdNameEqual) {
                                        VodafoneLogger.log("DEBUG", "Checking booleans");
                                        if (addedOrRemovedinTil(orderLineDTO.getOrderLineServiceActionCode())) {
                                            VodafoneLogger.log("DEBUG", "got product in TIL so breaking the loop");

                                            break salesOrderLoop;
                                        }

                                    } else {
                                        VodafoneLogger
                                                .log("DEBUG",
                                                        "rootproductname is not equal to product name from til or coherence");

                                        // A line under a different root is skipped; a later line
                                        // or order may still match.
                                        continue;

                                    }

                                }

                            }

                        }

                    }

                }

            }
        }

        VodafoneLogger.log("DEBUG", "End of Method CheckSalesOrder");
    }

    /**
     * Create GetSaleOrder Request
     * 
     * @param productId
     * @param accountId
     * @return GetSalesOrderListRequestDTO
     */
    
    public final GetSalesOrderListRequestDTO createSalesOrderRequest(final String productId, final String accountId) {

        VodafoneLogger.log("DEBUG", "Inside createSalesOrderRequest method");

        // Builds one query whose criteria AND together equality tests on CustomerPartyID and
        // ProductID. A null argument leaves out its test, so with both arguments null the
        // expression list is empty. The service name and the response code FR are fixed strings
        // passed through unchanged.
        GetSalesOrderListRequestDTO getSalesOrderListRequestDTO = new GetSalesOrderListRequestDTO();

        ValueExpressionDTO veDTO = null;

        List<ValueExpressionDTO> veExprsnDTOList = null;

        QueryDTO queryDTO = null;

        QueryExpressionDTO qeDTO = null;

        QueryCriteriaDTO queryCriteriaDTO = null;

        List<QueryDTO> quryDTOList = new ArrayList<QueryDTO>();

        getSalesOrderListRequestDTO.setServiceName("GetSalesOrderListService");

        queryDTO = new QueryDTO();

        queryDTO.setResponseCode("FR");

        veExprsnDTOList = new ArrayList<ValueExpressionDTO>();

        // elemntNmbr only numbers the log lines; it counts the expressions added, from 0 to 2.
        int elemntNmbr = 0;

        VodafoneLogger.log("DEBUG", "account id" + accountId);

        VodafoneLogger.log("DEBUG", "prductid id" + productId);

        if (null != accountId) {
            veDTO = new ValueExpressionDTO();
            veDTO.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
            veDTO.setElementPath("CustomerPartyID");
            veDTO.setValue(accountId);
            VodafoneLogger.log("DEBUG", "Element Number: " + elemntNmbr);
            VodafoneLogger.log("DEBUG", "ElementPath:" + veDTO.getValue() + veDTO.getElementPath());
            VodafoneLogger.log("DEBUG", "Value: " + veDTO.getValue());
            VodafoneLogger.log("DEBUG", "QueryOperatorCode :"
                    + veDTO.getQueryOperatorCode().EQUALS);
            VodafoneLogger.log("DEBUG", "ElementPath :" + veDTO.getValue()
                    + "Value :" + veDTO.getElementPath());
            elemntNmbr++;
            veExprsnDTOList.add(veDTO);
        }
        if (null != productId) {
            veDTO = new ValueExpressionDTO();
            veDTO.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
            veDTO.setElementPath("ProductID");
            veDTO.setValue(productId);
            VodafoneLogger.log("DEBUG", "Element Number :: " + elemntNmbr);
            VodafoneLogger.log("DEBUG", "ElementPath =" + veDTO.getValue() + veDTO.getElementPath());
            VodafoneLogger.log("DEBUG", "Value:: " + veDTO.getValue());
            VodafoneLogger.log("DEBUG", "QueryOperatorCode ="
                    + veDTO.getQueryOperatorCode().EQUALS);

            VodafoneLogger.log("DEBUG", "ElementPath= " + veDTO.getValue()
                    + " Value ::" + veDTO.getElementPath());
            elemntNmbr++;

            veExprsnDTOList.add(veDTO);
        }

        qeDTO = new QueryExpressionDTO();
        qeDTO.getLogicalOperatorCode();
        // AND means an order must match both the account and the product when both ids are given.
        qeDTO.setLogicalOperatorCode(QueryExpressionDTO.LogicalOperatorCode.AND);
        qeDTO.setValueExpressionDTOList(veExprsnDTOList);
        queryCriteriaDTO = new QueryCriteriaDTO();
        queryCriteriaDTO.setQueryExpressionDTO(qeDTO);
        queryDTO.setQueryCriteriaDTO(queryCriteriaDTO);
        quryDTOList.add(queryDTO);
        getSalesOrderListRequestDTO.setQueries(quryDTOList);

        if (null != getSalesOrderListRequestDTO) {

            VodafoneLogger.log("DEBUG", "Constructed SalesOrderListRequestDTO Queries Size : "
                    + getSalesOrderListRequestDTO.getQueries().size());

        }
        return getSalesOrderListRequestDTO;
    }

    /**
     * Sets addedInOrder and removedInOrder Boolean values
     * 
     * @param orderStatus
     */
    private final boolean addedOrRemovedinTil(final String orderStatus) {

        // Maps an order line action code to a flag, ignoring case. New sets addedInOrder and
        // Deleted sets removedInOrder, and each returns true so the caller stops scanning. null or
        // any other code sets nothing and returns false; for example, Update leaves both flags as
        // they were.
        VodafoneLogger.log("DEBUG", "Inside method addedOrRemovedinTil ");

        if (null != orderStatus && orderStatus.equalsIgnoreCase("New")) {
            setAddedInOrder(Boolean.TRUE);

            VodafoneLogger.log("DEBUG", "New Order." + isAddedInOrder());

            return Boolean.TRUE;
        } else if (null != orderStatus && orderStatus.equalsIgnoreCase("Deleted")) {
            setRemovedInOrder(Boolean.TRUE);

            VodafoneLogger.log("DEBUG", "Deleted Order" + isRemovedInOrder());

            return Boolean.TRUE;
        }

        VodafoneLogger.log("DEBUG", "End of method addedOrRemovedinTil and returning false ");

        return Boolean.FALSE;
    }

    /**
     * Checks for RootProductNameequals cohrnc product name
     * 
     * @param rootId
     * @param listOrderLineDTO
     * @param rootProductName
     * @return
     */
    
    public final boolean checkRootPrdtNameEqualCohrncPrdtName(String rootId, List<OrderLineDTO> listOrderLineDTO,
                                                            final String rootProductName) throws ProductSchemaException {
    	
        // Finds the lines in listOrderLineDTO whose order line id equals rootId, ignoring case. It
        // returns true if rootProductName matches, ignoring case, either that line's product name
        // or the product name ProductSchemaService gives for the line's product id. rootId must be
        // non-null because it is the receiver of the comparison. A ProductSchemaException from the
        // lookup propagates through checkSalesOrder.
        VodafoneLogger.log("DEBUG", "Inside checkRootPrdtNameEqualCohrncPrdtName  method");

        String parentProductNameFromTil = null;

        String parentProductID = null;

        String parentProductNameFromCohrn = null;

        Product product = null;
        for (OrderLineDTO orderLineDTO : listOrderLineDTO) {

            if (rootId.equalsIgnoreCase(orderLineDTO.getOrderLineID())) {
                parentProductNameFromTil = orderLineDTO.getOrderLineProductName();
                VodafoneLogger.log("DEBUG", "parentProductNameFromTIL-->" + parentProductNameFromTil);
                parentProductID = orderLineDTO.getOrderLineProductID();
                VodafoneLogger.log("DEBUG", "parentProductIDFromTIL-->" + parentProductID);
                if (null != parentProductID) {
                    // The lookup is made only when the root line carries a product id. If it
                    // yields no product, only the order's own name remains to compare.
                    product = ProductSchemaService.getProduct(parentProductID);
                    if (null != product) {
                        parentProductNameFromCohrn = product.getProductName();
                        VodafoneLogger.log("DEBUG", "parentProductNameFromCohrn-->" + parentProductNameFromCohrn);
                    }
                }
                if (null != rootProductName
                        && (rootProductName.equalsIgnoreCase(parentProductNameFromTil) || rootProductName
                                .equalsIgnoreCase(parentProductNameFromCohrn))) {
                    VodafoneLogger
                            .log("DEBUG", "rootproductname is equal to parentproductname from til or coherence so returning true");
                    // Returns at the first root line that matches; several lines sharing the same
                    // id are all tried until one does.
                    return Boolean.TRUE;
                }
            }
        }
        VodafoneLogger.log("DEBUG",
                "rootproductname is not equal to parentproductname from til or coherence so returning false");
        // Also returned when no line has rootId as its id, or when rootProductName is null.
        return Boolean.FALSE;
    }


	/**
	 * Checks the account and its corresponding installed products
	 * 
	 * @param productId
	 * @param accountID
	 * @param rootProductName
	 */
	
    public final void checkInstalledProductList(final String productId, final String accountID,
            final String rootProductName) {

        // Searches the account's installed products, then its promotions, then its subscriptions,
        // and stops at the first source that reports the product. presentOnAccount is set false
        // only when all three miss.
        VodafoneLogger.log("DEBUG", "Inside Method checkPresentInGIPL");

        Account account = null;

        Boolean productIDfound = Boolean.FALSE;

        try {
            // A null account skips every search and leaves presentOnAccount unchanged.
            account = SessionContextAccountAPI.getAccountObject(accountID);

            if (null != account) {

                productIDfound = checkInstalledProductsOfAccount(productId, rootProductName,account.getInstalledProductList());

                if (productIDfound) {

                    setPresentOnAccount(Boolean.TRUE);

                } else {
                    productIDfound = checkInstalledProductsOfPromotion(productId, rootProductName, account.getPromotionList());

                    if (productIDfound) {

                        setPresentOnAccount(Boolean.TRUE);

                    } else {

                        productIDfound = checkInstalledProductsOfSubscription(productId, rootProductName, account.getSAssociation());

                        if (productIDfound) {

                            setPresentOnAccount(Boolean.TRUE);

                        } else {

                            setPresentOnAccount(Boolean.FALSE);
                        }
                    }
                }
            }

            VodafoneLogger.log("DEBUG", "End of checkInstalledProductList Method"
                    + "is product present on the Account:: "
                    + this.isPresentOnAccount());

        } catch (Exception e) {
            // Any exception, including CloneNotSupportedException from the product search, is
            // logged and dropped. presentOnAccount then keeps whatever value it held before the
            // failing step.
            VodafoneLogger.log("ERROR", "Exception: " + e.getMessage());
        }
    }

    /**
     * @param productId
     * @param rootProductName
     * @param installedProductsFromAccount 
     * @return isProductFound boolean
     */
    private final boolean checkInstalledProductsOfAccount(String productId, String rootProductName, List<InstalledProduct>installedProductsFromAccount) throws CloneNotSupportedException {
    
        // Returns false without searching when productId is null or empty or the list is null or
        // empty. Otherwise each named top-level product is searched, together with its whole child
        // tree, by checkProductId. When a root name is given, a product must first match it by
        // name. The loop stops at the first hit.
        VodafoneLogger.log("DEBUG", "Start of checkInstalledProductsOfAccount method.. rootProductName:: "+rootProductName);
        
        boolean isProductFound = Boolean.FALSE;
        
        if (null != productId && !productId.isEmpty() && null != installedProductsFromAccount && !installedProductsFromAccount.isEmpty()) {
            VodafoneLogger.log("DEBUG", "Account Level Searching for Product Id " + productId
                    + " size of Installed Products Under Account "
                    + installedProductsFromAccount.size());
            for (InstalledProduct accInstalledProd : installedProductsFromAccount) {
                if(isProductFound){
                    break;
                }
                // Products without a name are skipped even when no root name is given.
                if (null != accInstalledProd  && null != accInstalledProd.getName()) {
                    VodafoneLogger.log("DEBUG", "Macthing with Account Level Installed Product "
                            + accInstalledProd.getName() + " and ID "
                            + accInstalledProd.getProductID());
                    // A null rootProductName accepts every product; a non-null one must equal the
                    // product's name ignoring case, so a root of Bundle matches a product named
                    // BUNDLE.
                    if (null == rootProductName
                            || (null != rootProductName && rootProductName.equalsIgnoreCase(accInstalledProd.getName()))) {
                        isProductFound = checkProductId(accInstalledProd, productId);
                    }
                }
            }
        }
        
        VodafoneLogger.log("DEBUG", "End of checkInstalledProductsOfAccount method.."
                + "is Product found under Account Level:: "+isProductFound);
        
        return isProductFound;
    }

    /**
     * @param productId
     *            returns isProductFound boolean
     * @param rootProductName
     * @param accPromotionList
     */
    
    private final boolean checkInstalledProductsOfPromotion(String productId, String rootProductName,
            List<Promotion> accPromotionList) throws CloneNotSupportedException{
    
        // Applies the same guards as the account search, to promotions. A promotion passes when it
        // has a name and, if rootProductName is given, that name equals it ignoring case. A
        // passing promotion is matched first on its own promotion product id, then through
        // checkProductId on each of its installed products and their children. The first hit ends
        // every loop.
        VodafoneLogger.log("DEBUG", "Start of checkInstalledProductsOfPromotion method.. rootProductName:: "+rootProductName);
        
        boolean isProductFound = Boolean.FALSE;
        
        List<InstalledProduct> installedProdsFromPromotion = null;

        if (null != productId && !productId.isEmpty() && null != accPromotionList
                && !accPromotionList.isEmpty()) {

            VodafoneLogger.log("DEBUG", "Promotions: Searching for Product Id " + productId
                    + " in account Level Promotions of size" + accPromotionList.size());

            for (Promotion promotion : accPromotionList) {
                if(isProductFound){
                    break;
                }
                if (null != promotion && null != promotion.getPromotionName()) {
                    VodafoneLogger.log("DEBUG",
                            "Searching for the product in the Installed Products of Promotion "
                                    + promotion.getPromotionName());
                    if (null == rootProductName
                            || (null != rootProductName && rootProductName.equalsIgnoreCase(promotion.getPromotionName()))) {
                        VodafoneLogger.log("DEBUG", " L1 ID:" + promotion.getPromotionProductId());
                        if (null != promotion.getPromotionProductId()
                                && promotion.getPromotionProductId().equalsIgnoreCase(productId)) {
                            VodafoneLogger.log("DEBUG", "Matches with L1 product ID");
                            isProductFound = true;
                            // Leaves the promotion loop at once, skipping this promotion's
                            // installed products.
                            break;
                        }
                    }
                    if(null != promotion.getInstalledProducts() && ! promotion.getInstalledProducts().isEmpty()){
                    installedProdsFromPromotion = promotion.getInstalledProducts();
                    for (InstalledProduct promotionInstalledProd : installedProdsFromPromotion) {
                        if(isProductFound){
                            break;
                        }
                        if (null != promotionInstalledProd) {

                            VodafoneLogger.log("DEBUG",
                                    "Matching the product Id with Installed Products of Promotion "
                                            + promotionInstalledProd.getProductID());
                            // The name filter is checked again for each product, so a promotion
                            // whose name differs from rootProductName contributes nothing even
                            // though its products are iterated.
                            if (null == rootProductName
                                    || (null != rootProductName && rootProductName.equalsIgnoreCase(promotion.getPromotionName()))) {
                                isProductFound = checkProductId(promotionInstalledProd, productId);
                            }

                        }
                    }}
                }
            }
        }
        
        VodafoneLogger.log("DEBUG", "End of checkInstalledProductsOfPromotion method.."
                + "is Product found under Promotion Level:: "+isProductFound);
        
        return isProductFound;
    }

    /**
     * @param productId
     *            ,rootProductName,sAssosiationList returns isProductFound
     *            boolean
     * @param sAssosiationList 
     */
    private final boolean checkInstalledProductsOfSubscription(String productId, String rootProductName,
            List<SubscriptionAssociation> sAssosiationList) throws CloneNotSupportedException{
    
        // Mirrors the promotion search for subscription associations. An association needs a
        // subscription with a name. When rootProductName is given, it must equal the subscription
        // name ignoring case. The subscription's root id is then compared with productId before
        // its installed products are searched with checkProductId.
        VodafoneLogger.log("DEBUG", "Start of checkInstalledProductsOfSubscription method.. rootProductName:: "+rootProductName);
        
        boolean isProductFound = Boolean.FALSE;
        
        List<InstalledProduct> installedProdsFromSubscription = null;
        Subscription subscription = null;

        if (null != productId && !productId.isEmpty() && null != sAssosiationList && !sAssosiationList.isEmpty()) {
            VodafoneLogger.log("DEBUG", "Subscription: Searching for Product Id " + productId
                    + " in account Level Subscriptions of size" + sAssosiationList.size());
            for (SubscriptionAssociation sAssociation : sAssosiationList) {
                if(isProductFound){
                    break;
                }
                if (null != sAssociation && null != sAssociation.getSubscription() &&  null != sAssociation.getSubscription().getSubscriptionName()) {

                    subscription = sAssociation.getSubscription();

                    VodafoneLogger.log("DEBUG",
                            "Searching for the product in the Installed Products of Subscription "
                                    + subscription.getSubscriptionName());
                    if (null == rootProductName
                            || (null != rootProductName && rootProductName.equalsIgnoreCase(subscription.getSubscriptionName()))) {
                        VodafoneLogger.log("DEBUG", "L1 ID:" + subscription.getRootID());
                        if ((null != subscription.getRootID())
                                && subscription.getRootID().equalsIgnoreCase(productId)) {
                            VodafoneLogger.log("DEBUG", "Matches with L1 ID");
                            isProductFound = true;
                            break;
                        }}
                    installedProdsFromSubscription = subscription.getInstalledProducts();
                    for (InstalledProduct subscriptionInstalledProd : installedProdsFromSubscription) {
                        if(isProductFound){
                            break;
                        }
                        if (null != subscriptionInstalledProd) {

                            VodafoneLogger.log("DEBUG",
                                    "Matching the product Id with Installed Products of Subscription " + subscriptionInstalledProd.getProductID());
                            if (null == rootProductName
                                    || (null != rootProductName && rootProductName.equalsIgnoreCase(subscription.getSubscriptionName()))) {
                                // As with promotions, a subscription whose name fails the root
                                // filter has its products iterated but none of them checked.
                                isProductFound = checkProductId(subscriptionInstalledProd,productId);
                            }

                        }
                    }
                }
            }
        }
        
        VodafoneLogger.log("DEBUG", "End of checkInstalledProductsOfSubscription method.."
                + " isProductFound:: "+isProductFound);
        
        return isProductFound;
    
    }

    /**
     * @param flag
     *            to set presentOnAccount value
     */
    public final void setPresentOnAccount(boolean flag) {

        // A value set here survives checkInstalledProductList only if the account read yields no
        // account or throws.
        this.presentOnAccount = flag;

    }

    /*
     * *
     * @return presentOnAccount boolean
     */
    public final boolean isPresentOnAccount() {

        return this.presentOnAccount;

    }

    /**
     * @param flag
     *            to set addedInBasket value
     */
    public final void setAddedInBasket(boolean flag) {

        // Set to true only by checkBasket. Since isProductFound never clears it, a true value set
        // beforehand makes isProductFound skip the sales order check.
        this.addedInBasket = flag;

    }

    /*
     * *
     * @return addedInBasket boolean
     */
    public final boolean isAddedInBasket() {

        return this.addedInBasket;

    }

    /**
     * @param flag
     *            to set removedInBasket value
     */
    public final void setRemovedInBasket(boolean flag) {

        this.removedInBasket = flag;

    }

    /*
     * *
     * @return removedInBasket boolean
     */
    public final boolean isRemovedInBasket() {

        return this.removedInBasket;

    }

    /**
     * @param flag
     *            to set addedInOrder value
     */
    public final void setAddedInOrder(boolean flag) {

        // Set to true by addedOrRemovedinTil on a New order line; isProductFound counts it only
        // when the product is not present on the account.
        this.addedInOrder = flag;

    }

    /*
     * *
     * @return addedInOrder boolean
     */
    public final boolean isAddedInOrder() {

        return this.addedInOrder;

    }

    /**
     * @param flag
     *            to set removedInOrder value
     */
    public final void setRemovedInOrder(boolean flag) {

        // Set to true by addedOrRemovedinTil on a Deleted order line; isProductFound treats it as
        // a removal only when the product is present on the account.
        this.removedInOrder = flag;

    }

    /*
     * *
     * @return removedInOrder boolean
     */
    public final boolean isRemovedInOrder() {

        return this.removedInOrder;

    }

    /**
     * @param installedProdMap
     *            to set
     */
    public final void setInstalledProdMap(Map<String, InstalledProduct> installedProdMap) {

        this.installedProdMap = installedProdMap;

    }

    /**
     * @return the installedProdMap
     */
    public final Map<String, InstalledProduct> getInstalledProdMap() {

        return this.installedProdMap;

    }

    /**
     * @param OptionalProdMap
     *            to set
     */
    public final void setOptionalProdMap(Map<String, OptionalProduct> OptionalProdMap) {

        // Replaces the map that checkBasket fills and walks. checkBasket adds to whatever map is
        // set here, so entries already in it also take part in the parent walk.
        this.optionalProdMap = OptionalProdMap;

    }

    /**
     * @return the OptionalProdMap
     */
    public final Map<String, OptionalProduct> getOptionalProdMap() {

        // Returns the map held by this instance, so changes made through it affect later basket
        // checks.
        return this.optionalProdMap;

    }

}
