/*
 * Sends a saved draft once its image uploads have finished. newInstance stores a delivery method
 * name and optional sender and recipient JSON in the arguments, which onCreate resolves. postDraft
 * marks an upload as pending, and checkUploadStatus then runs either at once if the fragment is
 * resumed or from onStart. It asks the delivery method's UploadNotifier whether uploads are done,
 * and while they are not, it waits for the UPLOAD_COMPLETE or UPLOAD_ERROR broadcast.
 * prepareAndSendDraft loads the draft on a background thread if needed; otherwise it builds a
 * DraftSender with sender, recipient and delivery date, then renders the SVG card pages or sends
 * directly. Failures are passed as Error values to the SendResultListener.
 */
package agi.app.send;

import agi.apiclient.content.Draft;
import agi.app.AGIFragment;
import agi.app.AgiAppIntent;
import agi.app.AgiAppIntent.Action;
import agi.app.cardbuilder.svg.FontSampleRenderer;
import agi.app.cardbuilder.svg.PageRenderer;
import agi.app.content.DraftDecorator;
import agi.app.content.DraftImageAttachments;
import agi.app.helpers.AppHelpers;
import agi.app.product.RenderableCard;
import agi.app.session.UploadNotifier;
import agi.app.settings.DeveloperSettings;
import app.contacts.ContactRecord;
import agi.product.layout.ProductLayout;
import app.util.Logger2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.inject.Inject;

import java.util.List;

/**
 * Clients of this fragment may implement {@link SendResultListener} to do any post-send and 
 * error handling, like updating UI, cleanup actions, etc.
 */
public class CardSenderFragment extends AGIFragment
{
  /**
   * Null when the argument name cannot be resolved; prepareAndSendDraft then reports
   * INVALID_DELIVERY_METHOD.
   */
  SendOption deliveryMethod;
  /**
   * Set by postDraft and cleared only by reportError in this class; while it is true, further
   * postDraft calls are ignored.
   */
  boolean pendingUpload = false;
  Uri attachmentUri;
  /**
   * Dereferenced by loadArguments during onCreate, so injection must already have happened by
   * then.
   */
  @Inject DeliveryMethodFactory mDeliveryMethodsFactory;

  /**
   * Non-null only between onStart and onStop; checkUploadStatus treats null as not yet started.
   */
  private BroadcastReceiver uploadReceiver;
  private DraftSender draftSender;
  /**
   * Hold ContactRecord JSON taken from the arguments; prepareAndSendDraft parses them back with
   * ContactRecord.fromJson.
   */
  private String senderAddress = "";
  private String recipientAddress = "";
  DraftDecorator draftDecorator;
  /**
   * Used until onAttach finds a host activity that implements SendResultListener.
   */
  SendResultListener statusListener = new DefaultSendStatusListener(this);
  
  /**
   * Reasons passed to SendResultListener.onSendError through reportError.
   */
  public enum Error
  {
    DRAFT_ERROR,
    INVALID_SVG,
    INVALID_DELIVERY_METHOD,
    SEND_FAILED,
    UPLOAD
  }
  
  
  public static CardSenderFragment newInstance(String deliveryMethod,  
                                               ContactRecord sender, ContactRecord recipient)
  {
    final CardSenderFragment fragment = new CardSenderFragment();
    final Bundle args = new Bundle();
    args.putString("agi.app.send.CardSenderFragment.DELIVERY_METHOD", deliveryMethod);
    // Sender and recipient are optional; a null record leaves its key out, so loadArguments reads
    // null for it.
    if (sender != null)
    {
      args.putString("agi.app.send.CardSenderFragment.SENDER", sender.toJson());
    }
    if (recipient != null)
    {
      args.putString("agi.app.send.CardSenderFragment.RECIPIENT", recipient.toJson());
    }
    fragment.setArguments(args);
    return fragment;
  }
  
  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    // Otherwise the default listener stays in place and a warning is logged.
    if (activity instanceof SendResultListener)
    {
      statusListener = (SendResultListener) activity;
    }
    else 
    {
      Logger2.warn(String.format("Activity %s does not implement CardSenderFragment.OnStatusListener", 
          activity.getClass().getName()));
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    loadArguments();
  }
  
  
  @Override
  public void onStart()
  {
    super.onStart();
    // A new receiver is made on each start and listens for both the upload-complete and
    // upload-error actions.
    uploadReceiver = new UploadCompleteReceiver(new UploadEventListener(this));
    IntentFilter filter = new IntentFilter(AgiAppIntent.buildActionName(Action.UPLOAD_COMPLETE));
    filter.addAction(AgiAppIntent.buildActionName(Action.UPLOAD_ERROR));
    getActivity().registerReceiver(uploadReceiver, filter);
    
    // Picks up a postDraft call that arrived while the fragment was stopped.
    if (pendingUpload)
    {
      checkUploadStatus();
    }
  }

  @Override
  public void onStop()
  {
    try
    {
      // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
      // catching it lets onStop always clear the field and call super.
      getActivity().unregisterReceiver(uploadReceiver);
    }
    catch (IllegalArgumentException e)
    {
      // noop
    }
    uploadReceiver = null;
    super.onStop();
  }
  
  
  public void postDraft(long draftId)
  {
    // A second call while an upload is pending is dropped, even if it carries a different draft
    // id.
    if (!pendingUpload)
    {
      Logger2.info("Posting draft.");
      pendingUpload = true;
      draftDecorator = new DraftDecorator();
      draftDecorator.setDraftId(draftId);
      
      // If we have a pending upload, but we're not in the resumed state,
      // then we're just waiting for onStart() to fire.  If we're resumed
      // try to send the draft now.
      if (isResumed())
      {
        checkUploadStatus();
      }
    }
  }

  
  public void onUploadSuccess(DraftDecorator draft)
  {
    // Events for any other draft id are ignored; matching ones hand off to a task on a new thread.
    if (draft.getDraftId() == draftDecorator.getDraftId())
    {
      new Thread(new UploadSuccessTask(this)).start();
    }
  }

  
  public void onUploadFailure(DraftDecorator draft)
  {
    if (draft.getDraftId() == draftDecorator.getDraftId())
    {
      new Thread(new UploadFailureTask(this)).start();
    }
  }
  
  
  final void checkUploadStatus()
  {
    // We should have an uploadReceiver for each fragment lifecycle,
    // as well as a current draftDecorator.  If not, we're probably stopped or
    // (less likely) a upload finished event fired before the onStart() event.
    // The onStart() will re-call this method.
    if (uploadReceiver != null && draftDecorator != null)
    {
      // Having no delivery method and the method returning no notifier both mean there is nothing
      // to wait for.
      UploadNotifier notifier = deliveryMethod == null ? null : deliveryMethod.getAppState(getActivity());
      if (notifier == null)
      {
        Logger2.info("Nothing to upload.");
        // If no notifications have been registered, then there's nothing to upload.
        prepareAndSendDraft();
      }
      else 
      {
        if (notifier.isFinished())
        {
          // Uploads have finished, either success or failure.
          // Return an error if something went wrong, or send the draft.
          if (notifier.isFailed())
          {
            Logger2.error("Uploader has errors.");
            reportError(Error.UPLOAD);
          }
          else 
          {
            Logger2.info("Upload complete.");
            prepareAndSendDraft();
          }
        }
        else 
        {
          Logger2.info("Waiting for upload to finish.");
        }
      }
    }
    else
    {
      Logger2.info("Waiting to complete lifecycle startup.");
    }
  }
  

  final void prepareAndSendDraft()
  {
    Logger2.info("Preparing draft.");
    // On the first pass no draft is loaded yet, so the draft is only loaded here, on a background
    // thread, and nothing is sent in this call.
    if (draftDecorator.getDraft() == null)
    {
      loadDraft();
    }
    else if (deliveryMethod == null)
    {
      reportError(Error.INVALID_DELIVERY_METHOD);
    }
    else
    {
      Draft draft = draftDecorator.getDraft();
      // The personalized thumbnail is attached before the DraftSender is built around the draft.
      DraftImageAttachments.attachPersonalizedThumb(draftDecorator);
      draftSender = new DraftSender(getActivity(), draft, deliveryMethod);
      draftSender.setSender(ContactRecord.fromJson(senderAddress));
      // Exactly one recipient, the one from the arguments.
      draftSender.setRecipients(new ContactRecord [] { ContactRecord.fromJson(recipientAddress)});
      // The delivery date is stamped now, at send time.
      draft.setDeliveryDate(AppHelpers.currentDeliveryDate());
      renderCardPages();
    }
  }
  
  
  private void loadArguments()
  {
    if (getArguments() != null)
    {
      Bundle args = getArguments();
      // Each field is filled only while it is still empty, so a value already set is not
      // overwritten.
      if (TextUtils.isEmpty(senderAddress))
      { 
        senderAddress = args.getString("agi.app.send.CardSenderFragment.SENDER"); 
      }
      if (TextUtils.isEmpty(recipientAddress))
      {
        recipientAddress = args.getString("agi.app.send.CardSenderFragment.RECIPIENT");
      }
      
      if (deliveryMethod == null)
      {
        // Resolve the delivery method from the name passed in the arguments.
        String methodName = args.getString("agi.app.send.CardSenderFragment.DELIVERY_METHOD", "");
        try
        {
          deliveryMethod = mDeliveryMethodsFactory.create(methodName);
        }
        catch (IllegalArgumentException e)
        {
          // noop
        }
      }
    }
  }

  private void loadDraft()
  {
    Logger2.info("Loading draft.");
    new Thread(new DraftLoadTask(this)).start();
  }
  

  private void renderCardPages()
  {
    RenderableCard product = (RenderableCard) draftDecorator.getProduct();
    SvgRenderCallback callback = new SvgRenderCallback(this, product);
    DeveloperSettings settings = new DeveloperSettings(getActivity().getApplicationContext());
    List<ProductLayout> layoutPages = getLayoutPages(product);
    // A null product or a product without SVG pages skips rendering and sends at once.
    if (layoutPages == null)
    {
      // No card pages to render; send right away.
      startSending();
    }
    else if (settings.isPodFontRenderTest())
    {
      // Development testing.
      FontSampleRenderer.renderPages(getActivity().getApplicationContext(), 
          draftDecorator.getDraft(), callback, layoutPages);
      // One-shot test mode: it is switched off after its first render.
      settings.disablePodFontRenderTest(); // Reset after first render.
    }
    else if (product.getSvgPages() != null)
    {
      // The page-4 debug setting is passed to the renderer as its renderThumb flag.
      boolean renderThumb = settings.isPodPage4Debug();
      PageRenderer.renderPages(getActivity().getApplicationContext(), 
          draftDecorator.getDraft(), callback, layoutPages, renderThumb);
    }
  }
  
  /**
   * Returns null if {@code card} is null.
   */
  private List<ProductLayout> getLayoutPages(RenderableCard card)
  {
    return card == null ? null : card.getSvgPages();
  }
  

  final void startSending()
  {
    // draftSender is created in prepareAndSendDraft, so that method must have reached its send
    // branch first.
    draftSender.send(new DraftSendCallback(this));
  }
  
  
  void reportError(Error error)
  {
    // Clearing the flag lets a later postDraft start over.
    pendingUpload = false;
    statusListener.onSendError(error);
  }
}
