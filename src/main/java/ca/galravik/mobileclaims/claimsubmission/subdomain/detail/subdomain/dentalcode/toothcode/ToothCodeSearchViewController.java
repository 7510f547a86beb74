package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.toothcode;

import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.base.CodeSearchViewController;

/**
 * View controller for selecting a {@link ToothCode}.
 */
public interface ToothCodeSearchViewController extends CodeSearchViewController<ToothCode> {
}
