/*
 * Fills the rows of an ArrayAdapter-backed announcement list. Each row shows a formatted date, a
 * title, content with HTML tags stripped and clipped to two lines, an alert icon for type 1 and an
 * unread marker. A recycled row passed in by the list is reused, so each bind of a non-null
 * announcement sets every view's text or visibility again rather than relying on the layout's
 * defaults.
 */
package ca.galravik.mobileclaims.main.dashboard.adapters;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

import com.dalrirex.health.api.swagger.models.Announcement;

import java.util.List;

public class AnnouncementListAdapter extends ArrayAdapter<Announcement> {

    /**
     * The Activity is kept because its layout inflater builds new rows.
     */
    private final Activity context;
    private final List<Announcement> announcementList;

    public AnnouncementListAdapter(Activity context, List<Announcement> data) {
        super(context, R.layout.list_item_announcement, data);
        this.context = context;
        this.announcementList = data;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = view;

        // Only inflate when the list offers no recycled row; otherwise the old row's views are
        // overwritten below.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.list_item_announcement, null, true);
        }

        Announcement announcement = announcementList.get(position);

        TextView dateText = (TextView) rowView.findViewById(R.id.announcement_date);
        TextView titleText = (TextView) rowView.findViewById(R.id.announcement_title);
        ImageView isAlert = (ImageView) rowView.findViewById(R.id.announcement_is_alert);
        TextView contentText = (TextView) rowView.findViewById(R.id.announcement_content);
        ImageView hasRead = (ImageView) rowView.findViewById(R.id.announcement_has_read);
        TextView readMoreLink = (TextView) rowView.findViewById(R.id.announcement_read_more);
        // OR-ing the underline flag is idempotent, so binding the same recycled row many times
        // leaves one underline flag set.
        readMoreLink.setPaintFlags(readMoreLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        if (announcement != null) {
            // With no effective date the date text is cleared, so a reused row does not keep its
            // old date.
            if (announcement.getPostEffectiveDate() != null) {
                dateText.setText(DateUtils.formatDateTime(getContext(), announcement.getPostEffectiveDate().getMillis(), DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH));
            } else {
                dateText.setText("");
            }
            titleText.setText(announcement.getTitle());
            // Stripping tags before display keeps markup out of the two-line ellipsized preview;
            // null content becomes an empty string.
            contentText.setText(removeHtmlTags(announcement.getContent()));
            contentText.setEllipsize(TextUtils.TruncateAt.END);
            contentText.setMaxLines(2);

            // INVISIBLE rather than GONE keeps the icon's space, so titles line up whether or not
            // a row is an alert.
            if (announcement.getType() == 1) {
                isAlert.setVisibility(ImageView.VISIBLE);
            } else {
                isAlert.setVisibility(ImageView.INVISIBLE);
            }

            // The marker is the inverse of the read flag: shown for unread announcements, hidden
            // once read.
            if (announcement.isIsRead()) {
                hasRead.setVisibility(ImageView.INVISIBLE);
            } else {
                hasRead.setVisibility(ImageView.VISIBLE);
            }
        }
        return rowView;
    }

    /**
     * The lazy pattern removes each span from a '<' to the nearest following '>', so "<b>Hi</b>
     * there" becomes "Hi there"; a '<' with no later '>' is left in place.
     */
    private String removeHtmlTags(String string) {
        if (string != null) {
            return string.toString().replaceAll("\\<.*?>", "");
        }
        return "";
    }

}
