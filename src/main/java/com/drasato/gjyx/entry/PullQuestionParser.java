/*
 * Reads an XML stream into Question objects with a pull parser, one event at a time until the end
 * of the document. A dict start tag opens a new Question, and the text inside answer, explain and
 * title tags fills that Question. The matching dict end tag appends the Question to the list.
 */
package com.drasato.gjyx.entry;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PullQuestionParser implements QuestionParser {

    @Override
    @SuppressWarnings("ResultOfMethodCallIgnored")
	public List<Question> parse(InputStream is) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(is, "UTF-8");
        // The first event is START_DOCUMENT, which creates the result list before any dict can be
        // added to it.
        int eventType = parser.getEventType();

        Question question = null;
        List<Question> questions = null;
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    questions = new ArrayList<Question>();
                    break;
                case XmlPullParser.START_TAG:
                    String startTagName = parser.getName();
                    // Start tags with any other name fall through without changing any state.
                    if (startTagName.equals("dict")) {
                        question = new Question();
                    } else if (startTagName.equals("answer")) {
                        // Moves from the start tag to its text event, so getText returns the
                        // element's content rather than the tag.
                        parser.next();  // 这里不要忘了一步，要不然不能往后解析，一直报错。
                        question.setAnswer(parser.getText());
                    } else if (startTagName.equals("explain")) {
                        parser.next();
                        question.setExplain(parser.getText());
                    } else if (startTagName.equals("title")) {
                        parser.next();
                        question.setTitle(parser.getText());
                    }
                    break;
                case XmlPullParser.END_TAG:
                    String endTagName = parser.getName();
                    if (endTagName.equals("dict")) {
                        questions.add(question);
                        // Reset so that the next dict starts from a fresh object.
                        question = null;
                    }
                    break;
            }
            eventType = parser.next();   // 读完一个，让其指向下一个，
        }
        return questions;
    }
}
