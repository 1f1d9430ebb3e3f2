package switzerland.aym.zr.com.switzerlandpapers;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.util.List;

import switzerland.aym.zr.com.switzerlandpapers.helper.DataClass;
import switzerland.aym.zr.com.switzerlandpapers.helper.NewsClass;
import switzerland.aym.zr.com.switzerlandpapers.helper.XmlPullParserHandler;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PaperStoreTest extends Screens {

    @Test
    public void storeAddsUpdatesDeletesAndListsByKind() {
        DataClass dataClass = new DataClass(RuntimeEnvironment.getApplication());
        dataClass.addPaper(1, "NZZ", "https://www.nzz.ch", "News", "de");
        dataClass.addPaper(2, "Digitec", "https://www.digitec.ch", "Shopping", "de");
        dataClass.addPaper(1, "Duplicate", "https://example.ch", "News", "de");
        List<NewsClass> news = dataClass.getPaperListNational("News");
        assertEquals(1, news.size());
        assertEquals("NZZ", news.get(0).getName());
        assertEquals(2, dataClass.getPaperList().size());
        assertTrue(dataClass.getPaperListNational("Radio").isEmpty());

        dataClass.updatePaper(1, "Le Temps", "https://www.letemps.ch", "News", "fr");
        assertEquals("https://www.letemps.ch", dataClass.getPaperListNational("News").get(0).getUrl());
        dataClass.deletePaper(1);
        assertTrue(dataClass.getPaperListNational("News").isEmpty());
        assertEquals(1, dataClass.getPaperList().size());
    }

    @Test
    public void parserReadsPapersAndStopsAtAnIdThatIsNoNumber() {
        List<NewsClass> papers = parse("<papers><id>7</id><name>NZZ</name><url>https://www.nzz.ch</url><kind>News</kind><mr>de</mr></papers>"
                + "<papers><id>8</id><name>Galaxus</name><url>https://www.galaxus.ch</url><kind>Shopping</kind><mr>de</mr></papers>");
        assertEquals(2, papers.size());
        assertEquals(8, papers.get(1).getId());
        assertEquals("Galaxus", papers.get(1).getName());
        assertEquals("https://www.galaxus.ch", papers.get(1).getUrl());
        assertEquals("Shopping", papers.get(1).getKind());
        assertEquals("de", papers.get(1).getMr());

        papers = parse("<papers><id>7</id><name>NZZ</name></papers><papers><id>x</id><name>Galaxus</name></papers>");
        assertEquals(1, papers.size());
        assertEquals("NZZ", papers.get(0).getName());
    }

    private static List<NewsClass> parse(String papers) {
        return new XmlPullParserHandler().parse(new ByteArrayInputStream(("<paperlist>" + papers + "</paperlist>").getBytes(UTF_8)));
    }
}
