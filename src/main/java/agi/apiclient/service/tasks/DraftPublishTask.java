/*
 * Starts publishing a draft. execute creates an ECardSendProcessor for the user and loads the
 * draft by id, passing this task to DraftPublishListener so later steps can read its draft id,
 * page layouts and forced page numbers. The constructor fills defaults so those steps never see
 * null collections.
 */
package agi.apiclient.service.tasks;

import agi.apiclient.content.DraftLoader;
import agi.apiclient.processor.ECardSendProcessor;

import android.app.Service;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DraftPublishTask extends ServiceTask {

    private static int PAGE_WIDTH = 428;
    private static int PAGE_HEIGHT = 570;

    /**
     * Package-private so the listeners and ProductLoadListener can read it.
     */
    final long draftId;
    final Map<Integer, List<Integer>> pageLayouts;
    final List<Integer> pageNumbers;
    private final String userId;

    public DraftPublishTask(Service service, long draftId, Map<Integer, List<Integer>> pageLayouts,
            List<Integer> pageNumbers, String userId) {
        super(service);

        // Without layouts, pages 1 to 4 all map to one shared fixed-size list of width 428 and
        // height 570. PageRenderTask reads each rendered page's size from this map.
        if (pageLayouts == null) {
            // every page defaults to the same size
            List<Integer> defaultSize = Arrays.asList(PAGE_WIDTH, PAGE_HEIGHT);

            pageLayouts = new HashMap<Integer, List<Integer>>();
            pageLayouts.put(1, defaultSize);
            pageLayouts.put(2, defaultSize);
            pageLayouts.put(3, defaultSize);
            pageLayouts.put(4, defaultSize);
        }

        // An empty list means that only pages with their own customizations are rendered on the
        // device.
        if (pageNumbers == null) {
            pageNumbers = new ArrayList<Integer>();
        }

        this.draftId = draftId;
        this.pageLayouts = pageLayouts;
        this.pageNumbers = pageNumbers;
        this.userId = userId;
    }

    @Override
    protected void execute() {
        ECardSendProcessor processor = new ECardSendProcessor(getContext(), getApiKey(), createClient(), userId);
        new DraftLoader(new DraftPublishListener(this, processor)).loadDraft(getContext(), draftId);
    }

}
