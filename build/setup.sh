#!/bin/bash
# Installs the Debian packages the build needs (aapt2 and the platform's framework-res.apk) when
# they are missing. Run as root (or with sudo available).
set -e
if ! command -v aapt2 >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo
    $SUDO apt-get update -qq
    DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq aapt android-framework-res >/dev/null
fi
