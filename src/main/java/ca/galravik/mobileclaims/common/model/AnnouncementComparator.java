/*
 * Orders announcements by post-effective date, newest first.
 */
package ca.galravik.mobileclaims.common.model;

import com.dalrirex.health.api.swagger.models.Announcement;

import java.util.Comparator;

public class AnnouncementComparator implements Comparator<Announcement> {
    @Override
    public int compare(Announcement o1, Announcement o2) {
        // If o1 is earlier than o2, the result is 1, which places o2, the later one, ahead of o1.
        if(o1.getPostEffectiveDate().compareTo(o2.getPostEffectiveDate()) < 0){
            return 1;
        }else{
            return -1;
        }
    }
}
