/*
 * Action run once a draft query succeeds, chosen per kind of load.
 */
package agi.apiclient.content;

interface LoadStep {
	void perform();
}
