/*
 * Immutable pair of a review's content and its submit options, returned by
 * ReviewRequestBuilder.getRequest after that builder has rejected nulls. equals and hashCode
 * depend on both fields being non-null. toString labels them review and submitOptions, although
 * the getters are getContent and getOptions.
 */
package com.google.android.apps.gmm.review.api;

final class ReviewRequestValue extends ReviewRequest {

    private final ReviewContent review;
    private final ReviewOptions submitOptions;

    ReviewRequestValue(
            ReviewContent content,
            ReviewOptions options) {
        this.review = content;
        this.submitOptions = options;
    }

    @Override

    public ReviewContent getContent() {
        return review;
    }

    @Override

    public ReviewOptions getOptions() {
        return submitOptions;
    }

    @Override

    public String toString() {
        String reviewString = String.valueOf(review);
        String submitOptionsString = String.valueOf(submitOptions);
        // 21 is the length of "ReviewRequest{review=", 16 is ", submitOptions=", and 1 is the
        // closing brace; the figure only presizes the buffer.
        StringBuilder stringBuilder = new StringBuilder(21
                + String.valueOf(reviewString).length() + 16 + String.valueOf(submitOptionsString).length() + 1);
        stringBuilder.append("ReviewRequest{");
        stringBuilder.append("review=").append(reviewString);
        stringBuilder.append(", ");
        stringBuilder.append("submitOptions=").append(submitOptionsString);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReviewRequest) {
            ReviewRequest that = (ReviewRequest) o;
            // Compares through the ReviewRequest getters, so any ReviewRequest implementation with
            // equal content and options counts as equal to this one.
            return (this.review.equals(that.getContent()))
                    && (this.submitOptions.equals(that.getOptions()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each step multiplies by 1000003 and XORs in the next field's hash, in the same field
        // order as equals. The first step gives 1000003 ^ review.hashCode().
        h *= 1000003;
        h ^= this.review.hashCode();
        h *= 1000003;
        h ^= this.submitOptions.hashCode();
        return h;
    }

}
