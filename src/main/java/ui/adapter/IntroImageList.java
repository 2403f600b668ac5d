package ui.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The images (URLs) of an introduction page's list, in the order the list shows them.
 */
public class IntroImageList {
    public List<String> items = new ArrayList<>();
}
