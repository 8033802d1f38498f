/*
 * Checks MainActivity under Robolectric. Its first launch copies every paper in the papers.xml
 * asset into DBClass and sets the first-run flag. Its list shows four categories, each with the
 * name, icon and background colour taken by position. Before each test the flag is cleared, so the
 * launch that follows is a first launch.
 */
package com.pritenex.dvs.southseafrica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritenex.dvs.southseafrica.dao.DBClass;
import com.pritenex.dvs.southseafrica.helper.Constant;
import com.pritenex.dvs.southseafrica.helper.PojoModel;
import com.pritenex.dvs.southseafrica.helper.Pref;
import com.pritenex.dvs.southseafrica.helper.XMLPLS;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void firstLaunch() {
        // Pref keeps its preferences in static fields, which outlive a test.
        Pref.setBooleans(app, false, Constant.FIRST_RUN);
    }

    @Test
    public void firstLaunchImportsEveryPaperOnce() throws Exception {
        // Parsing the asset directly gives the count that the import must match.
        List<PojoModel> papers = new XMLPLS().parse(app.getAssets().open("papers.xml"));
        assertFalse(papers.isEmpty());

        Robolectric.buildActivity(MainActivity.class).setup();
        DBClass db = new DBClass(app);
        assertEquals(papers.size(), db.getPaperList().size());
        assertTrue(Pref.getBooleans(app, Constant.FIRST_RUN));

        // Deleting one row and launching again, now with the flag set, must leave the table one
        // short, which shows the import is not repeated.
        db.deletePaper(papers.get(0).getId());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(papers.size() - 1, db.getPaperList().size());
    }

    @Test
    public void listsTheCategoriesWithIconAndColour() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.main_content_recyler);
        int[] colours = activity.getResources().getIntArray(R.array.background_color);
        // The first entry of the colour array is expected to equal the cls_news colour, which ties
        // row 0 to news.
        assertEquals(activity.getColor(R.color.cls_news), colours[0]);

        assertEquals(4, rows.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            // Each of the four rows must already be bound, or findViewHolderForAdapterPosition
            // gives null here.
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            TextView name = row.findViewById(R.id.rpw_text_content_header);
            ImageView icon = row.findViewById(R.id.row_image_header);
            assertEquals(Constant.newspaper_category[i], name.getText().toString());
            assertEquals(Constant.news_icon[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertEquals(colours[i], ((ColorDrawable) row.getBackground()).getColor());
        }
    }
}
