package com.iab.omid.library.adcolony.publisher;

import android.webkit.WebView;

/**
 * Calls destroy() on a WebView.
 */
class c implements Runnable {

    final b publisher;
    private WebView webView;

    c(b publisher) {
        this.publisher = publisher;
        // The WebView is read once, here, so run() destroys the view the publisher held at
        // construction, even if the publisher's field is changed or cleared before this runs.
        this.webView = publisher.J17feiyzMJdacI5Zwi3b5JsNMrrGkl3cUHhlFSVP6uhfjuyvSSlqSzYtUmco68ZKLclG8dyS0tDihXGWE14RpoGzX3VuzjcrAhdXZCusZDYPJhut5XmR9HOt4ybQVlTU43RykapAnb5kd2tdtXyhLcdkAX0X8HE6gIZwoVBia6qB6eKwA9yYq8BZiPGsE4RV0is3XUJLUFWLN4gQaQgGvCTNmTQHq6LEMakHgaxvQ91sByTF6ZgH3QuK8NJgc6MmWZDzchfaGbxvcfLHmPLvvvAnfnOrWO0uGdVvjJtgIs5Z2jlCnSj1ueDNtebtQr6Rx8krasiPCfH3DDW1HZQjvBx7zHudpFCaf3xXgD3H97hDkDALBuD2bCK5oZnh5A0YTCkjyFwL4c2IExyyn5n0P0wfefAQRd7kdxXY5CILLXzRp01pMbEsNKlzxI05LeKDHeZrooQulCaga12gEXSW58GWnfvL0encZLSrryLFjtPEb5mIELuPByxzlUSSP2XC5TdyYoCI21qTMHYnTmoESEUpUPzJA0K64UWFaUfJV13FHtoDCkDbpr76NCOvbld0DoId0UQhxKkePuRFzJFiI9sE5o5c1OZiHyX6QrPPq6AKteb1DK19JaBnSiQzV9IDGKloSVKrhS2Z9rsWMpkv82W9WpDuP66boYNUPSdWcYgSWPWHimj1vuERRweR1jYj34jwypx5JoVbB0UlWbfj1N52JnjyVCeMR83tHMG5nvi2aLpeUOtsUwKUvNYSgwxfWu6A09eAd2tsWQ2SWebn4XGXiIBvzFOaDVr7r2ra9nEmGfkJFATDdfJkHhZoD4TTgQxCWLUagvcb3lTLL1nvQJBTNM4g2oB8nrS0HL8X31CsCD7FPvAnhLM6pznexYUAFkOQlRo3p4HED8oXQBQrlNvwVJUvPCpEfJbXL6wq2MmmQwkoT3T24s6NA623H2DXxlMDGRC8OIlDG7tAPi4iuG2BJ390dqeeVbIzeFbN7OLywglTNXRwqsykmIbOoqhlqlrGhz3dOuNC85GBCyV09W3ESeJgYCwxVXZkYY8mc9wxB5vehYRbsQEDOHFl8ZvP2jZrjhXLfndgGjk7UUNV3zGPRCRNQ8HxntFVjBgLYZ4fhQ4mkXZZ34b6vXb8VPDIQSJNRb2OzpjNVdAdn2l3o6ldDbEo7nKPPicr37EM76maxqL5CchR26F2ZYx01Gi21TGIizJHVMPDLp985St5M9fDBiRi3Q4VVf1mwtSBJEmp5P69e6R8JaVI5hr7cFIW2TNuTfnRNhx5RI0ACbwXyrmJApTSttyU03z16RH4OhWdJtOM1mn18DpE0bG2Yl6rLXx3q9onKywqD9RNh8jVLcc4uMJe9tGk5E2mJgejPd7YkgXe0agLRxWLYf26I2AK8DLQMRceX8EczbJfEvYqyrA4RcqhwvdaWCPLmbDhEqGLaNOUEyYJctX2jUne3c51HdQiQwDejfJjsahki8r5NLmJwoLRVH8JtmKTUhdRLgaXJJinMijlGLJh9Wj9nIq8XdIWgimYMTW0TdAKYCMylgWNzmPxoAutSe7VpEb4UoiPwlRvdKl76lnlQsnPXbKiu0iHKM3zGmr3r7Vw3GGprXnHuLHUf;
    }

    @Override
    public void run() {
        // Android requires WebView calls on the thread that created the view, so post this
        // Runnable to that thread. The view must not be used after destroy().
        webView.destroy();
    }
}
