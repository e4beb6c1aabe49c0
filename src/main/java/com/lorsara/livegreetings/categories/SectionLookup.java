/*
 * Lets a host supply an already loaded category by key, or null.
 */
package com.lorsara.livegreetings.categories;

import agi.client.catalog.Category;

public interface SectionLookup
{
    Category findSection(String name);
}
