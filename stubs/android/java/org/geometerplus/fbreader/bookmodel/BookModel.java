/*
 * Stand-in for the reading engine's book model and its ePub reader (not in the repo). An ePub is
 * a zip: META-INF/container.xml names the package file, whose metadata gives the title, whose
 * spine lists the chapters (XHTML files) in reading order, and whose navigation document (EPUB 3)
 * or NCX (EPUB 2) gives the table of contents. Each chapter's text becomes paragraphs at its block
 * elements (headings are marked as titles); without a table of contents, each chapter's first
 * heading stands for it.
 */
package org.geometerplus.fbreader.bookmodel;

import android.net.Uri;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.geometerplus.zlibrary.text.model.ZLTextModel;

public final class BookModel {
    private static final Pattern BLOCK = Pattern.compile("(?i)<(/?)(h[1-6]|p|div|li|blockquote|tr|br|dt|dd|pre|section)\\b[^>]*>");
    private static final Pattern ENTITY = Pattern.compile("&(#x?)?([0-9a-zA-Z]+);");

    public final TOCTree TOCTree = new TOCTree();
    private final ZLTextModel myTextModel = new ZLTextModel();
    private String myTitle;
    private final HashMap<String, Integer> myChapterStarts = new HashMap<String, Integer>();
    private final ArrayList<String> myChapterTitles = new ArrayList<String>();

    public ZLTextModel getTextModel() {
        return myTextModel;
    }

    public String getTitle() {
        return myTitle;
    }

    public static BookModel read(File file) throws IOException {
        try (ZipFile zip = new ZipFile(file)) {
            final BookModel model = new BookModel();
            model.readPackage(zip);
            if (model.myTitle == null || model.myTitle.isEmpty()) {
                model.myTitle = file.getName().replaceFirst("\\.[^.]*$", "");
            }
            return model;
        } catch (XmlPullParserException e) {
            throw new IOException(e);
        }
    }

    private void readPackage(ZipFile zip) throws IOException, XmlPullParserException {
        XmlPullParser parser = parser(read(zip, "META-INF/container.xml"));
        String opf = null;
        for (int event = parser.getEventType(); opf == null && event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && "rootfile".equals(localName(parser))) {
                opf = parser.getAttributeValue(null, "full-path");
            }
        }
        if (opf == null) {
            throw new IOException("no package file");
        }
        final HashMap<String, String> items = new HashMap<String, String>();
        final ArrayList<String> spine = new ArrayList<String>();
        String nav = null;
        String ncxId = null;
        parser = parser(read(zip, opf));
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            final String name = localName(parser);
            if ("title".equals(name) && myTitle == null) {
                myTitle = parser.nextText().trim();
            } else if ("item".equals(name)) {
                final String href = resolve(opf, parser.getAttributeValue(null, "href"));
                items.put(parser.getAttributeValue(null, "id"), href);
                final String properties = parser.getAttributeValue(null, "properties");
                if (properties != null && properties.contains("nav")) {
                    nav = href;
                }
            } else if ("spine".equals(name)) {
                ncxId = parser.getAttributeValue(null, "toc");
            } else if ("itemref".equals(name)) {
                spine.add(items.get(parser.getAttributeValue(null, "idref")));
            }
        }
        for (String chapter : spine) {
            if (chapter != null && zip.getEntry(chapter) != null) {
                myChapterStarts.put(chapter, myTextModel.getParagraphsNumber());
                readChapter(read(zip, chapter));
            }
        }
        final String toc = nav != null ? nav : items.get(ncxId);
        if (toc != null && zip.getEntry(toc) != null) {
            readContents(toc, read(zip, toc));
        }
        if (!TOCTree.hasChildren()) {
            for (String chapter : spine) {
                final Integer start = myChapterStarts.get(chapter);
                if (start != null && start < myTextModel.getParagraphsNumber() && myTextModel.isTitle(start)) {
                    final TOCTree entry = new TOCTree(TOCTree);
                    entry.setText(myTextModel.getParagraphText(start));
                    entry.setReference(start);
                }
            }
        }
    }

    private void readChapter(String html) {
        final int body = html.toLowerCase().indexOf("<body");
        final String text = (body >= 0 ? html.substring(body) : html).replaceAll("(?is)<(script|style)\\b.*?</\\1>", "");
        final Matcher matcher = BLOCK.matcher(text);
        boolean title = false;
        boolean chapterStart = true;
        int last = 0;
        while (matcher.find()) {
            chapterStart &= !addParagraph(text.substring(last, matcher.start()), title, chapterStart);
            last = matcher.end();
            if (matcher.group(2).length() == 2 && Character.toLowerCase(matcher.group(2).charAt(0)) == 'h') {
                title = matcher.group(1).isEmpty();
            }
        }
        addParagraph(text.substring(last), title, chapterStart);
    }

    private boolean addParagraph(String html, boolean title, boolean chapterStart) {
        final String text = decode(html.replaceAll("<[^>]*>", "")).replaceAll("[\\s\\u00A0]+", " ").trim();
        if (text.isEmpty()) {
            return false;
        }
        myTextModel.addParagraph(text, title, chapterStart);
        return true;
    }

    /**
     * Reads an NCX (navPoint, its label's text and content src) or a navigation document (the
     * list items of its toc nav, their links) into the tree, keeping the nesting.
     */
    private void readContents(String path, String xml) throws IOException, XmlPullParserException {
        final XmlPullParser parser = parser(xml);
        final boolean ncx = !xml.contains("<nav");
        boolean inToc = ncx;
        TOCTree current = TOCTree;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            final String name = event == XmlPullParser.START_TAG || event == XmlPullParser.END_TAG ? localName(parser) : "";
            if (event == XmlPullParser.START_TAG) {
                if ("nav".equals(name)) {
                    final String type = parser.getAttributeValue(null, "epub:type");
                    inToc = type != null && type.contains("toc");
                } else if (inToc && (ncx ? "navPoint" : "li").equals(name)) {
                    current = new TOCTree(current);
                } else if (inToc && current != TOCTree && (ncx ? "text" : "a").equals(name)) {
                    final String href = ncx ? null : parser.getAttributeValue(null, "href");
                    current.setText(decode(readText(parser)).trim());
                    setReference(current, path, href);
                } else if (inToc && ncx && current != TOCTree && "content".equals(name)) {
                    setReference(current, path, parser.getAttributeValue(null, "src"));
                }
            } else if (event == XmlPullParser.END_TAG) {
                if ("nav".equals(name)) {
                    inToc = false;
                } else if (current != TOCTree && (ncx ? "navPoint" : "li").equals(name)) {
                    current = current.Parent;
                }
            }
        }
    }

    private void setReference(TOCTree entry, String path, String href) {
        final Integer start = href == null ? null : myChapterStarts.get(resolve(path, href));
        if (start != null) {
            entry.setReference(start);
        }
    }

    private static String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        final StringBuilder text = new StringBuilder();
        for (int depth = 1; depth > 0; ) {
            final int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        return text.toString();
    }

    private static XmlPullParser parser(String xml) throws XmlPullParserException {
        final XmlPullParser parser = Xml.newPullParser();
        parser.setFeature("http://xmlpull.org/v1/doc/features.html#relaxed", true);
        parser.setInput(new StringReader(xml));
        return parser;
    }

    private static String localName(XmlPullParser parser) {
        final String name = parser.getName();
        return name.substring(name.indexOf(':') + 1);
    }

    private static String read(ZipFile zip, String path) throws IOException {
        final ZipEntry entry = zip.getEntry(path);
        if (entry == null) {
            throw new IOException("missing " + path);
        }
        try (InputStream stream = zip.getInputStream(entry)) {
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            final byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The zip path of href (without its fragment) as written in the file at base.
     */
    private static String resolve(String base, String href) {
        final String path = Uri.decode(href.replaceFirst("#.*", ""));
        if (path.isEmpty()) {
            return base;
        }
        final ArrayDeque<String> parts = new ArrayDeque<String>();
        final String joined = path.startsWith("/") ? path : base.substring(0, base.lastIndexOf('/') + 1) + path;
        for (String part : joined.split("/")) {
            if ("..".equals(part)) {
                parts.pollLast();
            } else if (!part.isEmpty() && !".".equals(part)) {
                parts.addLast(part);
            }
        }
        return String.join("/", parts);
    }

    private static String decode(String text) {
        final Matcher matcher = ENTITY.matcher(text);
        final StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String value = matcher.group();
            try {
                if (matcher.group(1) != null) {
                    value = new String(Character.toChars(Integer.parseInt(matcher.group(2), matcher.group(1).length() == 2 ? 16 : 10)));
                } else {
                    switch (matcher.group(2)) {
                        case "amp": value = "&"; break;
                        case "lt": value = "<"; break;
                        case "gt": value = ">"; break;
                        case "quot": value = "\""; break;
                        case "apos": value = "'"; break;
                        case "nbsp": value = "\u00A0"; break;
                        default: break;
                    }
                }
            } catch (IllegalArgumentException e) {
                // not a character: the entity stays as written
            }
            matcher.appendReplacement(out, Matcher.quoteReplacement(value));
        }
        matcher.appendTail(out);
        return out.toString();
    }
}
