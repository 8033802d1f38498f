/*
 * Checks the data layer under Robolectric. It covers XMLPLS turning paper XML into PojoModel
 * lists, DBClass storing, filtering, updating and deleting rows, and Pref giving defaults before a
 * value is set. The helpers build the XML in memory, and each paper block carries all five fields
 * so every one can be compared after parsing. The tests share nothing but the application context.
 */
package com.pritenex.dvs.southseafrica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pritenex.dvs.southseafrica.dao.DBClass;
import com.pritenex.dvs.southseafrica.helper.PojoModel;
import com.pritenex.dvs.southseafrica.helper.Pref;
import com.pritenex.dvs.southseafrica.helper.XMLPLS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Wraps the text as a UTF-8 byte stream, which is the form XMLPLS.parse takes.
     */
    private static List<PojoModel> parse(String xml) {
        return new XMLPLS().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    private static String paper(int id, String name, String kind) {
        return "<papers>\n <id>" + id + "</id>\n <name>" + name + "</name>\n <url>https://www." + name
                + ".example</url>\n <kind>" + kind + "</kind>\n <mr>m" + id + "</mr>\n</papers>\n";
    }

    @Test
    public void parseReadsEveryPaperWithAllFields() {
        List<PojoModel> papers = parse("<list>\n" + paper(7, "alpha", "news") + paper(9, "beta", "sports") + "</list>");
        assertEquals(2, papers.size());
        PojoModel second = papers.get(1);
        assertEquals(9, second.getId());
        assertEquals("beta", second.getName());
        assertEquals("https://www.beta.example", second.getUrl());
        assertEquals("sports", second.getKind());
        assertEquals("m9", second.getMr());
        assertEquals("alpha", papers.get(0).getName());
    }

    @Test
    public void parseKeepsThePapersReadBeforeAFault() {
        // The second block breaks off inside a name, so the test expects the one complete paper
        // before it to survive the fault.
        List<PojoModel> papers = parse("<list>\n" + paper(1, "alpha", "news") + "<papers><id>2</id><name>be");
        assertEquals(1, papers.size());
        assertEquals("alpha", papers.get(0).getName());
    }

    @Test
    public void tableKeepsQueriesUpdatesAndDeletes() {
        DBClass db = new DBClass(app);
        db.addPaper(1, "alpha", "https://a.example", "news", "x");
        db.addPaper(2, "beta", "https://b.example", "sports", "y");
        db.addPaper(3, "gamma", "https://c.example", "news", "z");
        // A second add with id 1 is expected to leave three rows, with the first alpha row kept,
        // so a duplicate id neither replaces nor adds.
        db.addPaper(1, "again", "https://d.example", "sports", "w");

        List<PojoModel> news = db.getPaperListByKind("news");
        assertEquals(2, news.size());
        for (PojoModel p : news) {
            assertEquals("news", p.getKind());
        }
        assertEquals(3, db.getPaperList().size());
        assertEquals("alpha", news.get(0).getName());

        db.updatePaper(3, "gamma2", "https://g.example", "sports", "v");
        List<PojoModel> sports = db.getPaperListByKind("sports");
        assertEquals(2, sports.size());
        // After the update, sports holds ids 2 and 3, so the updated row is expected second.
        PojoModel updated = sports.get(1);
        assertEquals(3, updated.getId());
        assertEquals("gamma2", updated.getName());
        assertEquals("https://g.example", updated.getUrl());
        assertEquals("v", updated.getMr());

        db.deletePaper(2);
        sports = db.getPaperListByKind("sports");
        assertEquals(2, db.getPaperList().size());
        assertEquals(1, sports.size());
        assertEquals(3, sports.get(0).getId());
    }

    @Test
    public void prefKeepsValuesWithDefaults() {
        // Unset keys give the defaults "-", -1 and false.
        assertEquals("-", Pref.getString(app, "test.string"));
        assertEquals(-1, Pref.getIntValue(app, "test.int"));
        assertFalse(Pref.getBooleans(app, "test.boolean"));
        // The setters take the value before the key, the reverse of the getters' order.
        Pref.setString(app, "paper", "test.string");
        Pref.setInt(app, 4, "test.int");
        Pref.setBooleans(app, true, "test.boolean");
        assertEquals("paper", Pref.getString(app, "test.string"));
        assertEquals(4, Pref.getIntValue(app, "test.int"));
        assertTrue(Pref.getBooleans(app, "test.boolean"));
    }
}
