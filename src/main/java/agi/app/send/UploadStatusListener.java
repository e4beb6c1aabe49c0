/*
 * Upload progress contract with two events, complete or error, as delivered by
 * UploadCompleteReceiver.
 */
package agi.app.send;

interface UploadStatusListener
{
    void onComplete();
    void onError();
}
