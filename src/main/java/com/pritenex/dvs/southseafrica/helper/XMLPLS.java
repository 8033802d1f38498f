package com.pritenex.dvs.southseafrica.helper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLPLS {

    private PojoModel pojoModel;
    private String text;
    private List<PojoModel> paperList = new ArrayList<>();

    public List<PojoModel> getPaperList() {
        return paperList;
    }

    public List<PojoModel> parse(InputStream inputStream) {

        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xmlPullParser = factory.newPullParser();
            xmlPullParser.setInput(inputStream, null);

            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String tag = xmlPullParser.getName();

                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (tag.equalsIgnoreCase("papers")) {
                            pojoModel = new PojoModel();
                        }
                        break;

                    case XmlPullParser.TEXT:
                        text = xmlPullParser.getText();
                        break;

                    case XmlPullParser.END_TAG:
                        if (tag.equalsIgnoreCase("papers")) {
                            paperList.add(pojoModel);
                        } else if (tag.equalsIgnoreCase("id")) {
                            pojoModel.setId(Integer.parseInt(text));
                        } else if (tag.equalsIgnoreCase("name")) {
                            pojoModel.setName(text);
                        } else if (tag.equalsIgnoreCase("url")) {
                            pojoModel.setUrl(text);
                        } else if (tag.equalsIgnoreCase("kind")) {
                            pojoModel.setKind(text);
                        } else if (tag.equalsIgnoreCase("mr")) {
                            pojoModel.setMr(text);
                        }
                        break;

                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paperList;
    }
}
