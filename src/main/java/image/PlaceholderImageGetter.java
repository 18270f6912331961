package image;

import org.ccil.cowan.tagsoup.HTMLSchema;

/**
 * The schema the HTML renderer hands its parser: TagSoup's HTML schema.
 */
public class PlaceholderImageGetter extends HTMLSchema {
}
