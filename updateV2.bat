@echo off
rem Sets up the printer for the DDG extruder: %1 is the printer's user, %2 its IP, %3 its password.
plink -batch -pw %3 %1@%2 "sed -i 's/369/492.45/' /usr/share/griffin/griffin/machines/um3.json && systemctl restart griffin.printer"
pause
