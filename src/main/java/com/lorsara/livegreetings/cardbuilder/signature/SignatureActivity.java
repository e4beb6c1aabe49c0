/*
 * Adds to the library signature screen an action bar title, a custom done button and resized
 * colour radio buttons. onCreate sets the title. bindDraftDecorator runs the base binding first,
 * then sizes the four radio buttons and shows their group. The done button's clicks go through
 * MenuItemClickListener back into onOptionsItemSelected, which sends the done item to
 * onClickDoneButton and the home item to showExitDialog.
 */
package com.lorsara.livegreetings.cardbuilder.signature;

import agi.app.content.DraftDecorator;
import agi.app.widget.AGITextView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.helpers.ActionBarHelper;
import com.google.inject.Inject;

public class SignatureActivity extends agi.app.cardbuilder.signature.SignatureActivity {

    @Inject
    private ActionBarHelper mActionBarHelper;
    @Inject
    private LayoutInflater mInflater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapPageRectToCanvas();
    }

    /**
     * Only sets the action bar title to the page_signature string, using the injected helper.
     */
    private void mapPageRectToCanvas() {
        mActionBarHelper.applyWithTitle(getSupportActionBar(), getString(R.string.page_signature));
    }

    @Override protected void bindDraftDecorator(DraftDecorator decorator) {
        super.bindDraftDecorator(decorator);

        getExtraRect();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.common, menu);
        MenuItem doneItem = menu.findItem(R.id.menu_settings);
        // The view is inflated with no parent, so the XML root's layout params are not kept;
        // wrap-width, full-height params are set on the next line.
        AGITextView doneView = (AGITextView) mInflater.inflate(R.layout.actionbar_button, null);
        doneView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        doneView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ab_ic_accept, 0, 0, 0);
        doneView.setText(R.string.label_done);

        doneItem.setActionView(doneView);
        // Tapping a custom action view does not call onOptionsItemSelected by itself, so this
        // listener forwards each tap there.
        doneItem.getActionView().setOnClickListener(new MenuItemClickListener(this, doneItem));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                showExitDialog();
                break;
            case R.id.menu_settings:
                // Reuses the done-button handler and passes no view.
                onClickDoneButton(null);
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    private void getExtraRect() {

        RadioButton b1 = (RadioButton) findViewById(R.id.radio_black);
        RadioButton b2 = (RadioButton) findViewById(R.id.radio_blue);
        RadioButton b3 = (RadioButton) findViewById(R.id.radio_red);
        RadioButton b4 = (RadioButton) findViewById(R.id.radio_felt);

        // Width is 1.12 times the current height: a 50 px button becomes 56 px wide, and a 45 px
        // one becomes 50 px because the cast truncates 50.4. If layout has not yet run, getHeight
        // is 0 and so are both sizes.
        int buttonHeight = b1.getHeight();
        int buttonWidth = (int)(buttonHeight * 1.12);

        // New LinearLayout params replace any margins or weights the layout file gave these
        // buttons.
        b1.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth,buttonHeight));
        b2.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth,buttonHeight));
        b3.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth,buttonHeight));
        b4.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth,buttonHeight));

        RadioGroup rg = (RadioGroup)findViewById(R.id.radio_panel);
        rg.setVisibility(View.VISIBLE);
    }

}
