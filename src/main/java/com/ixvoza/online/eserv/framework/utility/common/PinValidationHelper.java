package com.ixvoza.online.eserv.framework.utility.common;

/**
 * The PinValidationHelper class validates PIN codes.
 */
public final class PinValidationHelper {

    /**
     * Result of the last validation run.
     */
    private static boolean isValid = true;

    /**
     * Step of the length check.
     */
    private static final int ONE = 1;

    /**
     * Step of the numeric check.
     */
    private static final int TWO = 2;

    /**
     * Step of the ascending pattern check.
     */
    private static final int THREE = 3;

    /**
     * Step of the descending pattern check.
     */
    private static final int FOUR = 4;

    /**
     * Step of the equal digits check.
     */
    private static final int FIVE = 5;

    /**
     * Default constructor.
     */
    private PinValidationHelper() {
        super();
    }

    /**
     * processValidation runs all checks in order and stops at the first failing one.
     *
     * @param pin
     *            pin
     * @return boolean : boolean
     */
    public static boolean processValidation(String pin) {
        // Fixed at 1, so the switch always enters at the length step and falls through each later
        // case. A failing check breaks out, and isValid keeps the last result.
        int number = ONE;
        boolean isValid = true;
        switch (number) {
        case ONE:
            // Length must run first. It is the only check that returns false for null, and the
            // later ones call pin.length() or toCharArray() directly.
            isValid = PinValidationHelper.validateLength(pin);
            if (isValid == Boolean.FALSE) {
                break;
            }
        case TWO:
            isValid = PinValidationHelper.validateNumeric(pin);
            if (isValid == Boolean.FALSE) {
                break;
            }
        case THREE:
            isValid = PinValidationHelper.validateAscendingNumPattern(pin);
            if (isValid == Boolean.FALSE) {
                break;
            }
        case FOUR:
            isValid = PinValidationHelper.validateDescendingNumPattern(pin);
            if (isValid == Boolean.FALSE) {
                break;
            }
        case FIVE:
            isValid = PinValidationHelper.validateEqualNumPattern(pin);
            if (isValid == Boolean.FALSE) {
                break;
            }
            break;
        default:
            break;
        }
        PinValidationHelper.isValid = isValid;
        return isValid;
    }

    /**
     * validateLength .
     *
     * @param pin
     *            pin
     * @return validatedlength
     */
    public static boolean validateLength(String pin) {
        boolean valideLength = false;
        // Exactly four characters; null yields false.
        if (null != pin && pin.length() == 4) {
            valideLength = true;
        }
        return valideLength;
    }

    /**
     * validateNumeric .
     *
     * @param pin
     *            pin
     * @return boolean : validated
     */
    public static boolean validateNumeric(String pin) {
        boolean validNumeric = false;
        // An empty string skips the loop and stays false. Character.isDigit also accepts non-ASCII
        // Unicode digits.
        for (int i = 0; i < pin.length(); i++) {
            if (!Character.isDigit(pin.charAt(i))) {
                validNumeric = false;
                break;
            } else {
                validNumeric = true;
            }
        }
        return validNumeric;
    }

    /**
     * validateAscendingNumPattern .
     *
     * @param pin
     *            pin
     * @return boolean
     */
    public static boolean validateAscendingNumPattern(String pin) {
        char[] pinArray = pin.toCharArray();
        boolean validpin = Boolean.TRUE;
        int data1 = 0;
        int data2 = 0;
        for (int i = 0; i < pinArray.length - 1; i++) {
            data1 = pinArray[i];
            data2 = pinArray[i + 1];
            // Compares char codes, so any single rising step rejects the PIN, not only a full run:
            // in 1434 the pair 3,4 fails.
            if (data2 == data1 + 1) {
                validpin = Boolean.FALSE;
                break;
            }
        }

        return validpin;
    }

    /**
     * validateDescendingNumPattern .
     *
     * @param pin
     *            pin
     * @return boolean
     */
    public static boolean validateDescendingNumPattern(String pin) {
        char[] pinArray = pin.toCharArray();
        boolean validpin = Boolean.TRUE;
        int data1 = 0;
        int data2 = 0;
        for (int i = 0; i < pinArray.length - 1; i++) {
            data1 = pinArray[i];
            data2 = pinArray[i + 1];
            // Any single falling step rejects the PIN, e.g. 5,4 in 1543; 1257 passes.
            if (data2 == data1 - 1) {
                validpin = Boolean.FALSE;
                break;
            }
        }

        return validpin;
    }

    /**
     * validateEqualNumPattern .
     *
     * @param pin
     *            pin
     * @return boolean
     */
    public static boolean validateEqualNumPattern(String pin) {
        char[] pinArray = pin.toCharArray();
        boolean validpin = Boolean.TRUE;
        int data1 = 0;
        int data2 = 0;
        for (int i = 0; i < pinArray.length - 1; i++) {
            data1 = pinArray[i];
            data2 = pinArray[i + 1];
            // Only neighbouring repeats are rejected: 1131 fails, while 1317 passes this check.
            if (data2 == data1) {
                validpin = Boolean.FALSE;
                break;
            }
        }

        return validpin;
    }

    /**
     * equalNumEntered .
     *
     * @param pin
     *            pin
     * @param rePin
     *            rePin
     * @return boolean
     */
    public static boolean equalNumEntered(String pin, String rePin) {
        boolean equalNum = false;
        // Case is ignored. A null rePin gives false, while a null pin throws.
        if (pin.equalsIgnoreCase(rePin)) {
            equalNum = true;
        }
        return equalNum;
    }

}
