/*
 * Turns the lessons_meta raw XML resource into Lesson objects. The constructor parses the whole
 * document once into a DOM kept in a field. getAllLessons walks its lesson elements, and getLesson
 * searches the list that getAllLessons returns.
 */
package com.draterex.learnhtmlgraphic.data;

import android.content.Context;

import com.draterex.learnhtmlgraphic.R;
import com.draterex.learnhtmlgraphic.misc.HelperFunctions;
import com.draterex.learnhtmlgraphic.model.Lesson;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class LessonsDb {
    private static final int LESSONS_META_FILE = R.raw.lessons_meta;
    private Document document;
    private Context context;

    public LessonsDb(Context parentContext) throws IOException, SAXException, ParserConfigurationException {
        context = parentContext;
        InputStream is = context.getResources().openRawResource(R.raw.lessons_meta);
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
        try {
            document = dBuilder.parse(is);
        } finally {
            is.close();
        }

        //Normalize the document.
        Element rootElement = document.getDocumentElement();
        // Merging adjacent text nodes lets getValue read each field's full text from a single
        // first child node.
        rootElement.normalize();

    }

    public LessonsList getAllLessons(boolean loadHtml) throws Exception {
        LessonsList ret = new LessonsList();
        NodeList nodeList = document.getElementsByTagName("lesson");

        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);

            if(node.getNodeType() == Node.ELEMENT_NODE) {
                Element element = (Element)node;
                // Example:
                // <lesson><id>3</id><title>Boxes</title><dataFile>boxes.html</dataFile></lesson>
                // gives id 3, title Boxes and htmlFileName boxes.html. A non-numeric id throws
                // NumberFormatException.
                Lesson lesson = new Lesson(Integer.valueOf(LessonsDb.getValue("id", element)), LessonsDb.getValue("title", element));
                lesson.htmlFileName =LessonsDb.getValue("dataFile", element);
                // With loadHtml set, dataFile names an asset file whose whole text becomes the
                // lesson's HTML. A missing asset throws.
                if(loadHtml)
                    lesson.setHtmlContent(HelperFunctions.convertStreamToString(context.getAssets().open(lesson.htmlFileName)));
                ret.add(lesson);
            }
        }
        return ret;
    }

    public Lesson getLesson(int id) throws Exception {
        // Every lookup rebuilds the full list with HTML included. The first lesson with a matching
        // id wins, and null means none matched.
        for (Lesson lesson : getAllLessons(true))
            if (lesson.id == id)
                return lesson;
        return null;
    }


    private static String getValue(String tag, Element element) {
        // Takes the first descendant element with that tag. A missing tag or an empty element
        // yields a null node and so a NullPointerException.
        NodeList nodeList = element.getElementsByTagName(tag).item(0).getChildNodes();
        return nodeList.item(0).getNodeValue();

    }
}
