/*
 * Mutable, chainable holder of the values CategoryAdapter's constructor reads straight from the
 * fields. Each setter stores one value and returns the builder.
 */
package com.lorsara.livegreetings.categories;

import agi.account.AccountState;
import agi.client.catalog.Product3;

import android.app.Activity;

import java.util.List;

class AdapterBuilder
{
    Activity activity;
    List<Product3> items;
    /**
     * This stays -1 unless setLayoutResId is called, and CategoryAdapter inflates this id, so
     * callers must set it.
     */
    int layoutResId = -1;
    float itemWidth;
    float itemHeight;
    AccountState account;

    AdapterBuilder setActivity(final Activity activity)
    {
        this.activity = activity;
        return this;
    }

    AdapterBuilder setItems(final List<Product3> items)
    {
        this.items = items;
        return this;
    }

    /**
     * Repeated calls overwrite the value, so the last id passed is the one the adapter uses.
     */
    AdapterBuilder setLayoutResId(final int layoutResId)
    {
        this.layoutResId = layoutResId;
        return this;
    }

    AdapterBuilder setItemWidth(final float itemWidth)
    {
        this.itemWidth = itemWidth;
        return this;
    }

    AdapterBuilder setItemHeight(final float itemHeight)
    {
        this.itemHeight = itemHeight;
        return this;
    }

    AdapterBuilder setAccount(final AccountState account)
    {
        this.account = account;
        return this;
    }
}
