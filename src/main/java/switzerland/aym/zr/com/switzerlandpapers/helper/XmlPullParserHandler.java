/*
 * Streams an XML document with a pull parser, building one NewsClass per papers element from its
 * id, name, url, kind and mr child elements. The last text seen is kept in a field and copied into
 * the current item when a matching end tag arrives. The item joins the list at the papers end tag.
 */
package switzerland.aym.zr.com.switzerlandpapers.helper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlPullParserHandler {

    /**
     * Kept across calls, so parsing a second stream appends to the same list that getPaperList
     * returns.
     */
    private  List<NewsClass> paperList=new ArrayList<>();
    private  NewsClass paper;
    private String text;

    public  List<NewsClass> getPaperList(){
        return paperList;
    }

    /**
     * Any error, such as an id that is not a number, stops parsing and returns the items finished
     * so far.
     */
    public  List<NewsClass> parse(InputStream inputStream){

        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(inputStream, null);
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                final String tagName = parser.getName();


                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (tagName.equalsIgnoreCase("papers")) {
                            paper = new NewsClass();
                        }
                        break;
                    case XmlPullParser.TEXT:
                        text = parser.getText();
                        break;
                    // For <papers><id>7</id><name>Bern</name></papers>, the id end tag sets 7, the
                    // name end tag sets Bern, and the papers end tag adds the item.
                    case XmlPullParser.END_TAG:
                        if (tagName.equalsIgnoreCase("papers")) {
                           paperList.add(paper);
                        } else if (tagName.equalsIgnoreCase("id")) {
                            paper.setId(Integer.parseInt(text));
                        } else if (tagName.equalsIgnoreCase("name")) {
                            paper.setName(text);
                        } else if (tagName.equalsIgnoreCase("url")) {
                            paper.setUrl(text);
                        } else if (tagName.equalsIgnoreCase("kind")) {
                            paper.setKind(text);
                        } else if (tagName.equalsIgnoreCase("mr")) {
                            paper.setMr(text);
                        }
                        break;
                    default:
                        break;
                }
                eventType = parser.next();
            }


        }catch (Exception e){

            e.printStackTrace();
        }

        return  paperList;
    }
}
