package ca.galravik.mobileclaims.claimsubmission.subdomain.crop;

import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.base.ViewController;

import javax.inject.Inject;

/**
 * Presenter of the receipt crop screen; the cropping itself happens in the view, so it holds no
 * state of its own.
 */
public class CropPresenter extends BasePresenter<ViewController> {

    @Inject
    public CropPresenter() {
    }
}
