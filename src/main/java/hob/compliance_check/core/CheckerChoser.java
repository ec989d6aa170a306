/*
 * Maps a check tag name to a new instance of the check class registered for that tag, loading the
 * class by reflection from its fully qualified name. getCheck walks the enum constants in
 * declaration order and asks the first one whose tag matches to create its check. Each call
 * returns a fresh object built with the class's no-argument constructor. An unknown tag throws
 * IllegalArgumentException, and a class that cannot be loaded or instantiated throws
 * RuntimeException.
 */
package hob.compliance_check.core;

import hob.compliance_check.lib.check;

class CheckerChoser {

    public static check getCheck(String tag) {
        return CheckerChoserEnum.getCheck(tag);
    }

    private enum CheckerChoserEnum {
        FILE_CHECK("hob.compliance_check.checks.file.file_check", "file-check"),
        INTEGRITY_CHECK("hob.compliance_check.checks.integrity.integrity_check", "integrity-check"),
        IP_CHECK("hob.compliance_check.checks.ip.ip_check", "ip-check"),
        MAC_CHECK("hob.compliance_check.checks.mac.mac_check", "mac-check"),
        PORT_CHECK("hob.compliance_check.checks.port.port_check", "port-check"),
        PROCESS_CHECK("hob.compliance_check.checks.process.process_check", "process-check");

        String checkPath;
        String tagName;
        /**
         * Only written after Class.forName succeeds, so a failed load leaves it null and the next
         * call tries to load again.
         */
        Class<check> checkClass = null;

        CheckerChoserEnum(String checkPath, String tagName) {
            this.checkPath = checkPath;
            this.tagName = tagName;
        }

        @SuppressWarnings("unchecked")
        private check createCheck() {
            // the check class is loaded by name on first use and cached
            if (checkClass == null) {
                try {
                    checkClass = (Class<check>) Class.forName(checkPath);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    throw new RuntimeException("if we can not find class - jar file was corrupted.");
                }
            }

            try {
                // Each call builds a separate object, so every parsed rule gets its own check
                // instance to hold its data.
                return checkClass.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            // Reached only after one of the two caught exceptions has been printed.
            throw new RuntimeException("something gone wrong with creating new instance.");
        }

        public static  check getCheck(String tag) {
            for (CheckerChoserEnum cce : values()) {
                // Case is ignored, so "IP-CHECK" matches IP_CHECK; a null tag matches nothing and
                // ends in IllegalArgumentException.
                if (cce.tagName.equalsIgnoreCase(tag)) {
                    return cce.createCheck();
                }
            }

            throw new IllegalArgumentException("Unknown tag: " + tag);
        }
    }
}
