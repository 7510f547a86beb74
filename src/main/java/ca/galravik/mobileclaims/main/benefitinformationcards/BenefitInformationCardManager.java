package ca.galravik.mobileclaims.main.benefitinformationcards;

import android.content.Context;

import ca.galravik.mobileclaims.app.dagger.scope.AppScope;
import ca.galravik.mobileclaims.common.database.Database;
import ca.galravik.mobileclaims.common.imagefiles.ImageFileManager;
import ca.galravik.mobileclaims.common.model.BenefitInformationCardData;
import ca.galravik.mobileclaims.common.model.CardType;
import ca.galravik.mobileclaims.common.utils.ObjectUtils;
import ca.galravik.mobileclaims.common.utils.StringUtils;

import com.dalrirex.health.api.swagger.models.Card;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

@AppScope
public class BenefitInformationCardManager {
    private static final String FILE_PREFIX = "cards_";
    private static final String FILE_FRONT_CARD_PREFIX = FILE_PREFIX + "front";
    private static final String FILE_BACK_CARD_PREFIX = FILE_PREFIX + "back";

    private final Context mContext;
    private final Database mDatabase;
    private final ImageFileManager mImageFileManager;

    @Inject
    public BenefitInformationCardManager(Context context,
                                         Database database,
                                         ImageFileManager fileHelper) {
        mContext = context;
        mDatabase = database;
        mImageFileManager = fileHelper;
    }

    public Single<List<BenefitInformationCardData>> saveCards(List<Card> cards) {
        // Cards with no type or with a null or empty front image are dropped, so the result can be
        // shorter than the input. Image files are written off the main thread; the database save
        // runs on the main thread after every card is converted.
        return Flowable.fromIterable(cards)
                .subscribeOn(Schedulers.computation())
                .filter(card ->
                        card.getCardType() != null && card.getFrontCardImage() != null && card.getFrontCardImage().length != 0
                )
                .flatMap(card ->
                        Flowable.just(createCardData(card))
                )
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .map(benefitInformationCardData -> {
                    // The whole converted list is stored in one call, so nothing is saved if any
                    // card fails during conversion.
                    mDatabase.saveBenefitInformationCards(benefitInformationCardData);
                    return benefitInformationCardData;
                });
    }

    public void deleteSavedCards() {
        // Image files are deleted first on a computation thread; database rows are removed only
        // after every file delete has run.
        Flowable.fromIterable(mDatabase.getBenefitInformationCards())
                .subscribeOn(Schedulers.computation())
                .flatMap(benefitInformationCardData -> {
                    //Delete image file
                    if(StringUtils.isNotEmpty(benefitInformationCardData.getFrontImageFilePath())) {
                        mImageFileManager.deleteImageFile(benefitInformationCardData.getFrontImageFilePath());
                    }
                    // A card saved without a back image stores "" as its back path, so the empty
                    // check skips it.
                    if (StringUtils.isNotEmpty(benefitInformationCardData.getBackImageFilePath())) {
                        mImageFileManager.deleteImageFile(benefitInformationCardData.getBackImageFilePath());
                    }
                    return Flowable.just(benefitInformationCardData);
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((benefitInformationCardDataList -> {
                    mDatabase.deleteBenefitInformationCards();
                }));
    }

    public Single<List<BenefitInformationCardData>> getSavedCards() {
        // A null list from the database becomes an empty list, so subscribers never receive null.
        return Single.just(
                (mDatabase.getBenefitInformationCards() != null)
                        ? mDatabase.getBenefitInformationCards()
                        : new LinkedList<BenefitInformationCardData>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private String getRandomFileName(boolean isFront) {
        return (isFront ? FILE_FRONT_CARD_PREFIX : FILE_BACK_CARD_PREFIX)
                + "_"
                + String.valueOf(Math.abs(new Random().nextLong() - 1))
                .toLowerCase()
                .replace(" ", "");
    }

    /**
     * Keeps drawing random names until one is not already on disk; there is no retry limit.
     */
    private String getFileNameThatDoesNotExist(boolean isFront) {
        String fileName;
        while (true) {
            fileName = getRandomFileName(isFront);
            if (!mImageFileManager.isFileExists(fileName)) {
                break;
            }
        }
        return fileName;
    }

    private BenefitInformationCardData createCardData(Card card) throws IOException {
        String frontFileName = getFileNameThatDoesNotExist(true);
        String backFileName = getFileNameThatDoesNotExist(false);

        String cardTitle;
        // Built-in card types take their title from a string resource, and ECUSTOM uses the card's
        // own name with null mapped to "".
        if(CardType.fromServerCode(card.getCardType()) != CardType.ECUSTOM) {
            cardTitle = mContext.getString(CardType.fromServerCode(card.getCardType()).getTitleResId());
        } else {
            cardTitle = ObjectUtils.defaultIfNull(card.getCardName(), "");
        }

        if (card.getBackCardImage() != null && card.getBackCardImage().length != 0) {
            // The back file name is reserved for every card but written only when a back image
            // exists. The title passed here is the raw card name, not cardTitle.
            return new DefaultBenefitInformationCardData(
                    card.getCardName(),
                    mImageFileManager.saveImageFile(frontFileName, card.getFrontCardImage()),
                    mImageFileManager.saveImageFile(backFileName, card.getBackCardImage()));
        } else {
            return new DefaultBenefitInformationCardData(
                    card.getCardName(),
                    mImageFileManager.saveImageFile(frontFileName, card.getFrontCardImage()),
                    "");
        }
    }
}
