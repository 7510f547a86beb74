/*
 * Immutable procedure identity made of a name, a code and a subcategory id. It is Serializable
 * because HealthClaimFormInfo$$Parcelable writes it with writeSerializable. The constructor runs
 * the name and code through Validate.notEmpty and the id through Validate.notNull before storing
 * them.
 */
package ca.galravik.mobileclaims.common.model;

import ca.galravik.mobileclaims.common.utils.Validate;

import java.io.Serializable;

public class ProcedureInfo implements Serializable {
    private final String mProcedureName;
    private final String mProcedureCode;
    private final Integer mSubCategoryId;

    public ProcedureInfo(String procedureName, String procedureCode, Integer subCategoryId) {
        Validate.notEmpty(procedureName);
        Validate.notEmpty(procedureCode);
        Validate.notNull(subCategoryId);

        mProcedureName = procedureName;
        mProcedureCode = procedureCode;
        mSubCategoryId = subCategoryId;
    }

    public String getProcedureName() {
        return mProcedureName;
    }

    public String getProcedureCode() {
        return mProcedureCode;
    }

    public Integer getSubCategoryId() {
        return mSubCategoryId;
    }
}
