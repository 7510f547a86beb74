/*
 * Common parent type for payment breakdown rows, each exposing ChildPaymentBreakdownItem children
 * to the expandable list.
 */
package ca.galravik.mobileclaims.main.claimstatus.model;

import com.bignerdranch.expandablerecyclerview.model.Parent;

public abstract class BasePaymentBreakdownParentItem implements Parent<ChildPaymentBreakdownItem> {
}
