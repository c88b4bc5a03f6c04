/*
 * Declares a single parse operation that turns an input stream into a list of Question objects.
 */
package com.drasato.gjyx.entry;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * 解析问题的解析器接口
 */
public interface QuestionParser {
    List<Question> parse(InputStream is) throws IOException, XmlPullParserException;
}
