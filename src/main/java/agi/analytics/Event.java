/*
 * Mutable value object that callers fill through chained setters and reporters read back through
 * getters. Category, Action, Label and Screen constants are sent by their enum names, so renaming
 * a constant changes the string the analytics services receive. Attributes live in an EnumMap
 * keyed by Attribute, which keeps them in declaration order and holds at most one value per
 * attribute.
 */
package agi.analytics;

import java.util.EnumMap;
import java.util.Map;

/**
 * One analytics event: category, action and label, plus named attributes. Setters return this so
 * calls can be chained.
 */
public class Event {

    public enum Category {
        A_V_ATTACHMENT, CardBuilder, CardPreview, CardSend, Envelope, InAppPurchase, Navigational,
        Purchase, Register, RemindersSettings, Signature, Transaction
    }

    public enum Action {
        AddAudio, AddIocMessage, AddIocPhoto, AddSignature, AddressBook, Back, ClearSignature, Close,
        Configure, CreateMyAccount, CustomizeCard, DisableNotifications, Done, EditAudio,
        EnableNotifications, Failed, LineWidthChange, Next, PhotoScaledTooMuch, PhotoTooLarge,
        Preview, PurchaseCancel, PurchaseCard, PurchaseSubscription, RemoveAudio, Send,
        UnsupportedChars
    }

    public enum Label {
        Audio, PermissionSelected, PermissionUnselected, Recipient, SignatureS, SignatureM,
        SignatureL, SignatureXL
    }

    public enum Screen {
        AccountInfo, AddressBook, CardBuilder, CardCarousel, CardPreview, CardPreviewBuilder,
        Facebook, FacebookGallery, FacebookSettings, More, NewMessage, NewsAndOffers, Outbox,
        Purchase, RecordAudio, Register, RemindersLogin, RemindersSettings, SelectMenu,
        SendConfirmation, SendInfo, Settings, SignIn, Signature, StoreLocator, Tweet,
        UpdateBirthday, UpdateConfirmation, UpdateEmail, UpdateName, UpdatePassword,
        WebViewCheckout, WebViewPassword
    }

    public enum Attribute {
        CARD_ID, CREDIT_CARD_ERROR, CURRENCY_CODE, GIFT_CARD_ATTACHED, METHOD, ORDER_ID,
        ORDER_SUBMITTED, PRICE, PRODUCT_CATEGORY, PRODUCT_CODE, PRODUCT_NAME, TRANSACTION_ID,
        TRANSACTION_QUANTITY
    }

    /** Placeholder attribute values. */
    public static class Value {
        public static final String NA = "N/A";
        public static final String NO = "No";
        public static final String NO_AMOUNT = "No Amount";
    }

    private Category category;
    private Action action;
    private String label;
    private String duration;
    /**
     * Final and created once, so every setAttribute on this event writes to the same map that
     * getAttributes exposes.
     */
    private final Map<Attribute, String> attributes = new EnumMap<Attribute, String>(Attribute.class);

    public Event setCategory(Category category) {
        this.category = category;
        return this;
    }

    public Event setAction(Action action) {
        this.action = action;
        return this;
    }

    public Event setLabel(Label label) {
        // Stores the constant's name, so setLabel(Label.Audio) and setLabel("Audio") leave the
        // same label; a null Label clears it.
        this.label = label == null ? null : label.name();
        return this;
    }

    public Event setLabel(String label) {
        this.label = label;
        return this;
    }

    public Event setDuration(String duration) {
        this.duration = duration;
        return this;
    }

    /**
     * A second call for the same attribute replaces the first value; EnumMap accepts a null value
     * but throws NullPointerException for a null attribute.
     */
    public Event setAttribute(Attribute attribute, String value) {
        attributes.put(attribute, value);
        return this;
    }

    public Category getCategory() {
        return category;
    }

    public Action getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    public String getDuration() {
        return duration;
    }

    public String getAttribute(Attribute attribute) {
        return attributes.get(attribute);
    }

    /**
     * Returns the live map, not a copy: LocalyticsReporter iterates it, and changes made through
     * it change this event.
     */
    public Map<Attribute, String> getAttributes() {
        return attributes;
    }
}
