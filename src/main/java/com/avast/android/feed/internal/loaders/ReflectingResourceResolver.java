/*
 * Fills a feed component's resource-backed fields by reflection, driven by LoadResource
 * annotations, and prefetches network images with Picasso. resolve walks the annotated fields,
 * reads each source value and writes a resolved String or StyleColor into the target field the
 * annotation names; drawable sources are only checked or prefetched. A registered
 * CreativesCallback hears when each download finishes, and lastError keeps the latest failure
 * message for callers to read after resolve returns false.
 */
package com.avast.android.feed.internal.loaders;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.LoadResource;
import com.avast.android.feed.cards.ResourceLoadable;
import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;
import com.avast.android.feed.internal.FeedConfigurationException;
import com.avast.android.feed.internal.Filter;
import com.avast.android.feed.internal.ReflectionUtils;
import com.avast.android.feed.internal.ResourceResolver;
import com.avast.android.feed.internal.ResourceUtils;
import com.avast.android.feed.nativead.AbstractNativeAdWrapper;
import com.avast.android.feed.style.StyleColor;
import com.avast.android.feed.utils.LH;
import com.avast.android.feed.utils.Utils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class ReflectingResourceResolver implements ResourceResolver {

    /**
     * Only one callback is held. resolveCreatives replaces it, and pending downloads report to
     * whichever callback is set when they finish.
     */
    private CreativesCallback callback;
    private Context context;
    private final Resources resources;
    /**
     * Set only on failure and never cleared, so after a successful resolve it may still hold an
     * older message.
     */
    private String lastError;

    @Inject
    public ReflectingResourceResolver(Context context) {
        this.context = context;
        resources = this.context.getResources();
    }

    @Override
    public String getLastError(){
        return lastError;
    }

    @Override
    public void resolveCreatives(CreativesCallback callback){
        this.callback = callback;
    }

    @Override
    public boolean resolve(ResourceLoadable resourceComponent, final Card card , OnCollectCardVariableListener listener) {
        Class<?> objectClass = resourceComponent.getClass();

        List<Field> resourceFields = ReflectionUtils.getFields(objectClass, new Filter<Field>() {
            @Override
            public boolean matches(Field field) {
                return field.getAnnotation(LoadResource.class) != null;
            }
        });

        String resource = null;
        try {
            for (Field field : resourceFields) {
                // resolve field annotation
                LoadResource annotation = field.getAnnotation(LoadResource.class);
                // The annotation names the field that receives the resolved value, so a source
                // field can feed a target of a different type.
                String targetFieldName = annotation.field();

                // field that receives the resolved value
                final Field targetField = ReflectionUtils.getDeclaredField(objectClass, targetFieldName);

                Object newValue = null;
                // Image sources bypass the target entirely: a non-null image's URL is prefetched
                // and the loop moves on.
                if (field.getType() == AbstractNativeAdWrapper.Image.class){
                    AbstractNativeAdWrapper.Image image = (AbstractNativeAdWrapper.Image) field.get(resourceComponent);
                    if (image != null) {
                        resource = image.getUrl();
                        loadImage(resource, card);
                    }
                    continue;
                }
                if (field.getType() == String.class) {
                    resource = (String) field.get(resourceComponent);
                }

                // Empty or null sources are skipped and leave the target field untouched.
                if (TextUtils.isEmpty(resource)) {
                    continue;
                }
                // Drawable targets are never assigned; the string is only validated or prefetched.
                // Variables come first, then network URLs, then a local resource id that must
                // exist as a drawable or asset. Any other string aborts the whole resolve with
                // false.
                if (targetField.getType() == Drawable.class) {
                    if (collectVariable(resource,card,listener)) {
                        //if variables are resolved, no more processing is needed.
                        continue;
                    } else if (ResourceUtils.isNetworkUrl(resource)) {
                        loadImage(resource, card);
                        continue;
                    } else if (!ResourceUtils.isResourceId(resource)) {
                        lastError  = "Unsupported resource: \"" + resource + "\"";
                        LH.error(lastError);
                        return false;
                    } else if (!ResourceUtils.isDrawableOrAsset(context, resource)) {
                        lastError = "Local resource not found: " + resource;
                        LH.error(lastError);
                        return false;
                    }
                    continue;
                } else {
                    // Other target types go through resolveValue, which throws for anything but
                    // String and StyleColor; that lands in the generic catch below.
                    newValue = resolveValue(targetField.getType(), resource);
                }

                // Resolved strings are scanned for card variables after the resource lookup, so
                // text taken from string resources is scanned too.
                if(newValue instanceof String) {
                    collectVariable((String) newValue, card , listener);
                }
                targetField.set(resourceComponent, newValue);
            }
            return true;
        } catch (Exception e) {
            // IOException comes from missing string or color resources. Anything else, including
            // reflection errors and malformed color strings, is reported as a configuration
            // failure.
            if (e instanceof IOException) {
                lastError = "Failed to load resource: " + resource;
                LH.error(e, lastError);
            } else {
                lastError = "Failed configuration of feed component: " + resourceComponent;
                LH.error(e, lastError);
            }
            return false;
        }
    }

    /**
     * Returns false without scanning when the listener or card is null, so drawable sources then
     * fall through to the URL and resource checks.
     */
    private boolean collectVariable(String resource , Card card , OnCollectCardVariableListener listener) {
        if(listener == null) {
            return false;
        }

        if(card == null) {
            return false;
        }

        return Utils.collectVariables(resource,card ,listener);
    }

    /**
     * For example, "#FF0000" for a StyleColor field resolves to new StyleColor(0xFFFF0000).
     */
    private Object resolveValue(Type type, String resource) throws IOException, FeedConfigurationException {
        if (type == String.class) {
            return resolveString(resource);
        } else if (type == StyleColor.class) {
            int colorValue = resolveColor(resource);
            return new StyleColor(colorValue);
        }
        throw new FeedConfigurationException("Unsupported field type: " + ((Class<?>) type).getName());
    }

    private String resolveString(String resource) throws IOException, FeedConfigurationException {
        if (TextUtils.isEmpty(resource)) {
            throw new FeedConfigurationException("Resource can't be empty.");
        }
        // A string that is not a resource id is returned as literal text; a resource id with no
        // matching string resource raises IOException.
        if (ResourceUtils.isResourceId(resource)) {
            int resId = ResourceUtils.getResourceId(context, resource, "string");
            if (resId == 0) {
                throw new IOException("Not found resource: " + resource);
            }
            return resources.getString(resId);
        } else {
            return resource;
        }
    }

    private int resolveColor(String resource) throws IOException, FeedConfigurationException {
        if (TextUtils.isEmpty(resource)) {
            throw new FeedConfigurationException("Resource can't be empty.");
        }
        // Color.parseColor throws IllegalArgumentException on malformed input.
        if (!ResourceUtils.isResourceId(resource)) {
            return Color.parseColor(resource);
        } else {
            int resId = ResourceUtils.getResourceId(context, resource, "color");
            if (resId == 0) {
                throw new IOException("Not found resource: " + resource);
            }
            return resources.getColor(resId);
        }
    }

    private void loadImage(final String url, final Card card) {
        // Non-network URLs are ignored, and the callback is never invoked for them.
        if(ResourceUtils.isNetworkUrl(url)) {
            // fetch downloads into Picasso's cache without a target view, warming it for later
            // display.
            Picasso.with(context).load(url).fetch(new Callback() {
                @Override
                public void onSuccess() {
                    if(callback != null){
                        callback.onLoaded(url, card);
                    }
                }

                @Override
                public void onError() {
                    if(callback != null){
                        callback.onLoadFailed(url, card);
                    }
                }
            });
        }
    }

    public interface CreativesCallback {

        void onLoaded(String url, Card card);

        void onLoadFailed(String url, Card card);
    }

}
