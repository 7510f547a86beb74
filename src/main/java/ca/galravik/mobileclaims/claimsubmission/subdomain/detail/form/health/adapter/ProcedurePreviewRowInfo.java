/*
 * Immutable pair of a service name and its amount for one preview row; both values are fixed by
 * the constructor and only read back through the getters.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.health.adapter;

public class ProcedurePreviewRowInfo {
    private final String mServiceName;
    private final double mServiceAmount;

    public ProcedurePreviewRowInfo(String serviceName, double serviceAmount) {
        mServiceName = serviceName;
        mServiceAmount = serviceAmount;
    }

    public String getServiceName() {
        return mServiceName;
    }

    public double getServiceAmount() {
        return mServiceAmount;
    }
}
