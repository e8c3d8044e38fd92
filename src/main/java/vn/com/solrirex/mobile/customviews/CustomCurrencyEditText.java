/*
 * Text input that reformats its own content on every edit into an amount with a currency prefix
 * and grouping marks, and gives the typed amount back as a double, an int or a string. The
 * TextWatcher added in init strips the prefix and punctuation, parses the digits and writes the
 * formatted text back. It reads the shared fields set by the setters for currency, spacing,
 * delimiter, separator and decimals. Those setters do not reformat text already shown and take
 * effect from the next edit. The localized text and hint come from message keys, read from the
 * CustomLang styleable or set with setKey and setKeyHint.
 */
package vn.com.solrirex.mobile.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import java.text.NumberFormat;
import java.util.Locale;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.utils.AppUtils;

public class CustomCurrencyEditText extends TextInputEditText {
    Context context;
    String customText;
    String customHint;

    /**
     * Text the watcher last produced; an edit whose text equals it is skipped.
     */
    private String lastFormatted = "";
    /**
     * Reference to the view for use inside the anonymous TextWatcher, where this means the
     * watcher.
     */
    private CustomCurrencyEditText self = this;
    /**
     * Prefix placed before the amount; the same value is used as a regex pattern when it is
     * stripped back out.
     */
    private String currency = "";
    private String separator = ",";
    private Boolean spacing = false;
    private Boolean delimiter = false;
    /**
     * When true the typed digits are read as hundredths, when false as a whole number.
     */
    private Boolean decimals = false;

    public CustomCurrencyEditText(Context context) {
        super(context);
        init(context);
    }

    public CustomCurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setValues(attrs);
        init(context);
    }

    public CustomCurrencyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setValues(attrs);
        init(context);
    }

    /**
     * Every constructor calls this after setValues, so keys read from XML are resolved before the
     * watcher is attached.
     */
    public void init(Context context) {
        this.context = context;
        setKey(customText);
        setKeyHint(customHint);
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(lastFormatted)) {
                    // The watcher is detached while setText runs so its own write does not start
                    // another pass, and it is attached again below even when parsing fails.
                    self.removeTextChangedListener(this);
                    // Dollar signs, commas, dots, matches of currency and whitespace are all
                    // removed, so "VND. 12,345" with currency VND becomes "12345"; if nothing is
                    // left, as after deleting every digit, the text is left alone.
                    String cleanString = s.toString().replaceAll("[$,.]", "").replaceAll(currency, "").replaceAll("\\s+", "");

                    if (cleanString.length() != 0) {
                        try {
                            double parsed;
                            int parsedInt;
                            String formatted;
                            String stringFormat;
                            // stringFormat is currency followed by an optional dot (delimiter) and
                            // an optional space (spacing): with currency VND, both on gives "VND.
                            // " and both off gives "VND".
                            if (spacing) {
                                if (delimiter) {
                                    stringFormat = currency + ". ";
                                } else {
                                    stringFormat = currency + " ";
                                }
                            } else {
                                if (delimiter) {
                                    stringFormat = currency + ".";
                                } else {
                                    stringFormat = currency;
                                }
                            }
                            if (decimals) {
                                parsed = Double.parseDouble(cleanString);
                                // With decimals on, the digits count as hundredths: typing 12345
                                // gives 123.45 in the US currency format. The US
                                // currency symbol is then replaced with stringFormat.
                                formatted = NumberFormat.getCurrencyInstance(Locale.US).format((parsed / 100));
                                String oldString = NumberFormat.getCurrencyInstance(Locale.US).getCurrency().getSymbol(Locale.US);
                                formatted = formatted.replace(oldString, stringFormat);
                            } else {
                                // Without decimals, 12345 with prefix "VND. " is shown as "VND.
                                // 12,345"; a number above Integer.MAX_VALUE throws and the text
                                // stays as typed.
                                parsedInt = Integer.parseInt(cleanString);
                                formatted = stringFormat + NumberFormat.getNumberInstance(Locale.US).format(parsedInt);
                            }

                            lastFormatted = formatted;

                            // With decimals on, or the default comma separator, the US grouping
                            // commas stay; otherwise each comma becomes separator, so "." turns
                            // "VND 1,234,567" into "VND 1.234.567".
                            if (separator.equals(",") || decimals) {
                                self.setText(formatted);
                            } else {
                                self.setText(formatted.replaceAll(",", separator));
                            }

                            // Puts the cursor at the end of the text.
                            self.setSelection(formatted.length());
                        } catch (NumberFormatException nfe) {
                            nfe.getMessage();
                        }
                    }

                    self.addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * In the decimals branch dots are kept as the decimal point and a parse failure is not caught;
     * the other branch uses the watcher's cleaning and returns 0.0 on failure, so "VND 12,345"
     * gives 12345.0.
     */
    public double getCleanDoubleValue() {
        double result = 0.00;
        if (decimals) {
            result = Double.parseDouble(self.getText().toString().replaceAll("[$,]", "").replaceAll(currency, ""));
        } else {
            String cleanString = self.getText().toString().replaceAll("[$,.]", "").replaceAll(currency, "").replaceAll("\\s+", "");
            try {
                result = Double.parseDouble(cleanString);
            } catch (NumberFormatException nfe) {
                nfe.getMessage();
            }
        }
        return result;
    }

    public int getCleanIntValue() {
        int result = 0;
        if (decimals) {
            // Rounds the parsed decimal to the nearest int, so 123.45 gives 123 and 123.5 gives
            // 124.
            result = (int) Math.round(Double.parseDouble(self.getText().toString().replaceAll("[$,]", "").replaceAll(currency, "")));
        } else {
            String cleanString = self.getText().toString().replaceAll("[$,.]", "").replaceAll(currency, "").replaceAll("\\s+", "");
            try {
                // Empty or overflowing text throws here and the method returns 0.
                result = Integer.parseInt(cleanString);
            } catch (NumberFormatException nfe) {
                nfe.getMessage();
            }
        }
        return result;
    }

    public String getCleanStringValue() {
        String result = "";
        if (decimals) {
            // The value goes through a double, so "123.40" comes back as "123.4".
            double temp = Double.parseDouble(self.getText().toString().replaceAll("[$,]", "").replaceAll(currency, ""));
            result = String.valueOf(temp);
        } else {
            // Returns only the digits, which may be an empty string.
            result = self.getText().toString().replaceAll("[$,.]", "").replaceAll(currency, "").replaceAll("\\s+", "");
        }
        return result;
    }

    public void setDecimals(boolean decimals) {
        this.decimals = decimals;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setSpacing(boolean spacing) {
        this.spacing = spacing;
    }

    public void setDelimiter(boolean delimiter) {
        this.delimiter = delimiter;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }

    /**
     * Stores the key and shows its resolved message; a null or empty key keeps the current text,
     * and any exception from the lookup is printed and dropped.
     */
    public void setKey(String customText) {
        this.customText = customText;
        try {
            if (!AppUtils.isNull(customText) && !customText.isEmpty()) {
                this.setText(MessageResolver.getMessage(customText));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like setKey, but sets the hint.
     */
    public void setKeyHint(String customHint) {
        this.customHint = customHint;
        try {
            if (!AppUtils.isNull(customHint) && !customHint.isEmpty()) {
                this.setHint(MessageResolver.getMessage(customHint));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setValues(AttributeSet attrs) {
        TypedArray t = getContext().obtainStyledAttributes(attrs,
                R.styleable.CustomLang);
        try {
            final int N = t.getIndexCount();
            for (int i = 0; i < N; ++i) {
                int attr = t.getIndex(i);
                // Index 0 of CustomLang holds the text key and index 1 the hint key.
                if (attr == 0) {
                    customText = t.getString(attr);
                } else if (attr == 1) {
                    customHint = t.getString(attr);
                }
            }
        } finally {
            t.recycle();
        }
    }

    public String getCustomText() {
        return customText;
    }

    public String getCustomHint() {
        return customHint;
    }

}
