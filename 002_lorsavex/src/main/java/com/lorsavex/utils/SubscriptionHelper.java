/*
 * Decides whether any purchase in a billing result or list is a completed subscription. Both
 * overloads skip entries not in the PURCHASED state. They then scan each remaining purchase's SKUs
 * for the yearly or monthly identifier, returning true on the first match and false for null or
 * empty input.
 */
package com.lorsavex.utils;

import com.android.billingclient.api.Purchase;

import java.util.List;

public class SubscriptionHelper {

    public static final String SUB_YEARLY = "yearly";
    public static final String SUB_MONTHLY = "monthly";
    public static final String IS_SUBSCRIBED = "is_subscribed";

    public static Boolean hasPurchase(Purchase.PurchasesResult purchasesResult) {
        if (purchasesResult != null && purchasesResult.getPurchasesList() != null) {
            for (Purchase purchase : purchasesResult.getPurchasesList()) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                for (int i = 0; i < purchase.getSkus().size(); i++) {
                    // Matching ignores case, so "Yearly" or "MONTHLY" also count.
                    if (purchase.getSkus().get(i).equalsIgnoreCase(SUB_YEARLY) || purchase.getSkus().get(i).equalsIgnoreCase(SUB_MONTHLY)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Runs the same check as the PurchasesResult overload on a list that has already been
     * extracted, and a null list yields false.
     */
    public static Boolean hasPurchase(List<Purchase> purchaseItems) {
        if (purchaseItems != null) {
            for (Purchase purchase : purchaseItems) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                for (int i = 0; i < purchase.getSkus().size(); i++) {
                    if (purchase.getSkus().get(i).equalsIgnoreCase(SUB_YEARLY) || purchase.getSkus().get(i).equalsIgnoreCase(SUB_MONTHLY)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
