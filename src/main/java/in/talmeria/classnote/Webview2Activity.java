package in.talmeria.classnote;

/**
 * Result, admit card and syllabus pages; they show the same way as the portal pages.
 */
public class Webview2Activity extends WebviewActivity {
}
